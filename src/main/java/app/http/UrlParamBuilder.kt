/*
 * Builds request URLs by appending query parameters to a base URL, using the HTTP library's
 * HttpParams and its URL helper. buildUrl merges the device, app and locale fields from
 * commonParams with any number of extra parameter sets, then turns the resulting map into a query
 * string on the URL. appendParam does the same for a single builder lambda, without the common
 * fields.
 */
package app.http

import app.util.DeviceIdManager
import com.tornebex.common.app.CommonConfig
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.common.ext.isHuaWei
import com.tiamosu.fly.http.model.HttpParams
import com.tiamosu.fly.http.utils.FlyHttpUtils

object UrlParamBuilder {

    /**
     * Only the lambda's parameters are added. For example, url.appendParam { put("a", "1") } gives
     * the URL with just a=1 and no guid or ver.
     */
    fun String.appendParam(httpParams: HttpParams.() -> Unit) =
        FlyHttpUtils.createUrlFromParams(
            this,
            HttpParams().also(httpParams).urlParamsMap
        )

    /**
     * A new HttpParams is built on each call, reading CommonConfig at call time, so values such as
     * network type reflect the current state.
     */
    fun commonParams() = HttpParams().apply {
        put("guid", DeviceIdManager.getDeviceId())
        put("ver", CommonConfig.versionName)
        put("systemver", CommonConfig.systemVersion)
        put("bid", CommonConfig.packageName)
        put("device", CommonConfig.deviceModel)
        put("chl", "android")
        put("language", CommonConfig.localLanguage)
        put("locale", CommonConfig.localCountry)
        put("zone", CommonConfig.timeZone)
        put("net", CommonConfig.networkType)
        put("mt", "2")
        put("channel", Config.CHANNEL)
        put("hw", if (isHuaWei) "1" else "0")
    }


    fun buildUrl(url: String, vararg httpParams: HttpParams) =
        FlyHttpUtils.createUrlFromParams(
            url,
            HttpParams().apply {
                // Common fields go in first, then each extra set in argument order.
                put(commonParams())
                for (param in httpParams) {
                    put(param)
                }
            }.urlParamsMap
        )


}
