/*
 * Maps the active network to a string code: "1" for a connected mobile network, "2" for Wi-Fi, and
 * "99" for anything else, including no connection or no ConnectivityManager.
 */
package app.util

import android.net.ConnectivityManager
import app.config2.util.SystemServiceHelper

object NetworkType {
    private const val DEFAULT_TYPE_CODE = "99"

    fun getNetworkType(): String {
        val connMgr = SystemServiceHelper.connectivityManager()
        val networkInfo = connMgr?.activeNetworkInfo
        var type = DEFAULT_TYPE_CODE
        if (networkInfo != null && networkInfo.isConnected) {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_MOBILE -> type = "1"
                ConnectivityManager.TYPE_WIFI -> type = "2"
            }
        }
        return type
    }
}
