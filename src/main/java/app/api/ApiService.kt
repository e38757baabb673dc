/*
 * Declares the app's remote requests: ad switch, user and WeChat login, recharge lists and logs,
 * config, coin cost and deduction, version check, payment info, and image processing. Each method
 * reports its result only through the Callback it is given, typed by the caller's T.
 */
package app.api

import com.tornebex.photofix.data.bean.WxUserResponse
import com.tiamosu.fly.http.callback.Callback

interface ApiService {

    fun <T> requestAdSwitch(callback: Callback<T>)

    fun <T> requestRechargeLogs(callback: Callback<T>)

    fun <T> requestUserData(callback: Callback<T>)

    fun <T> requestWxLogin(response: WxUserResponse, callback: Callback<T>)

    fun <T> requestRechargeList(callback: Callback<T>)

    fun <T> requestConfig(callback: Callback<T>)

    fun <T> requestCoinCost(callback: Callback<T>)

    /**
     * type picks which token is requested.
     */
    fun <T> requestAccessToken(type: Int, callback: Callback<T>)

    /**
     * vid and rid are passed on unchanged.
     */
    fun <T> requestAliPayInfo(vid: Int, rid: Int, callback: Callback<T>)

    fun <T> requestWxPayInfo(vid: Int, rid: Int, callback: Callback<T>)

    fun <T> requestVersionCheck(callback: Callback<T>)

    fun <T> requestCoinReduce(coin: Int, callback: Callback<T>)

    /**
     * The image requests all take an access_token and an image64 string.
     */
    fun <T> requestFaceDetect(access_token: String, image64: String, callback: Callback<T>)

    fun <T> requestBodyAnalysis(access_token: String, image64: String, callback: Callback<T>)

    /**
     * This call also takes image_type and quality_control strings.
     */
    fun <T> requestFaceEditAttr(
        access_token: String,
        image64: String,
        image_type: String,
        quality_control: String,
        callback: Callback<T>
    )

    fun <T> requestImageEnhance(access_token: String, image64: String, callback: Callback<T>)

    fun <T> requestImageDehaze(access_token: String, image64: String, callback: Callback<T>)

}
