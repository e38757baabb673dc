/*
 * Reports the OS version string and whether location is on. systemVersion takes the SDK version
 * name from DeviceUtils and falls back to a table keyed by API level. isLocationEnabled checks the
 * GPS and network providers through SystemServiceHelper.
 */
package app.util

import android.location.LocationManager
import android.os.Build
import app.config2.util.SystemServiceHelper
import com.blankj.utilcode.util.DeviceUtils
import java.util.regex.Pattern

@Suppress("WeakerAccess")
object SystemVersionInfo {

    /**
     * 根据系统平台API获取系统版本
     */
    private fun getVersionBySdk(): String {
        // Default for any API level the table lacks, including 16 and every level from 20 up; for
        // example, API 33 yields "4.1".
        var phoneVersion = "4.1"
        try {
            when (Build.VERSION.SDK_INT) {
                3 -> phoneVersion = "1.5"
                4 -> phoneVersion = "1.6"
                5 -> phoneVersion = "2.0"
                6 -> phoneVersion = "2.0.1"
                7 -> phoneVersion = "2.1"
                8 -> phoneVersion = "2.2"
                9 -> phoneVersion = "2.3"
                10 -> phoneVersion = "2.3.3"
                11 -> phoneVersion = "3.0"
                12 -> phoneVersion = "3.1"
                13 -> phoneVersion = "3.2"
                14 -> phoneVersion = "4.0"
                15 -> phoneVersion = "4.0.3"
                17 -> phoneVersion = "4.2"
                18 -> phoneVersion = "4.3"
                19 -> phoneVersion = "4.4"
            }
        } catch (e: Exception) {
        }
        return phoneVersion
    }

    /**
     * 获取系统版本号
     */
    val systemVersion: String
        get() = try {
            // When getSDKVersionName() returns null or throws, the value comes from the API level.
            DeviceUtils.getSDKVersionName()?.let {
                // The match result is discarded, so any non-null name is returned as is, whether
                // it fits the pattern or not.
                val pat = Pattern.compile("([0-9]\\.[0-9])|([0-9]\\.[0-9]\\.[0-9])")
                pat.matcher(it).matches()
                it
            }
        } catch (e: Exception) {
            null
        } ?: getVersionBySdk()

    fun isLocationEnabled(): Boolean {
        //获取GPS定位信息
        val gps = SystemServiceHelper.locationManager()?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        //获取网络位置信息
        val network = SystemServiceHelper.locationManager()?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        // True if either provider is on; a missing LocationManager counts as off for both.
        return gps || network
    }
}
