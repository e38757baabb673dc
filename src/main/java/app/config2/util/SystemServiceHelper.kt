/*
 * Reads system services from the application context. The as? cast turns a missing service, or one
 * of another type, into null instead of throwing.
 */
package app.config2.util

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import com.blankj.utilcode.util.Utils

/**
 * 系统服务获取：取不到时返回 null
 */
object SystemServiceHelper {

    fun connectivityManager(): ConnectivityManager? =
        Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    fun locationManager(): LocationManager? =
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
}
