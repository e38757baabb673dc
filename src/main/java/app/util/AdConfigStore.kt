/*
 * Keeps the last version name and the ad config in MmkvHelper storage, reading and writing it on
 * every property access with nothing held in memory.
 */
package app.util

import com.tornebex.common.data.bean.AdCodeResponse
import com.tornebex.common.utils.MmkvHelper

object AdConfigStore {
    private const val LAST_VERSION_KEY = "LAST_VERSION_NAME"
    private const val AD_CONFIG_KEY = "TP_AD_CONFIG"

    var lastVersionName: String
        get() = MmkvHelper.getString(LAST_VERSION_KEY) ?: ""
        set(value) {
            MmkvHelper.putString(LAST_VERSION_KEY, value)
        }

    /**
     * A missing entry gives a new default AdCodeResponse, never null.
     */
    var adConfig: AdCodeResponse
        get() = MmkvHelper.getParcelable(AD_CONFIG_KEY, AdCodeResponse::class.java) ?: AdCodeResponse()
        set(value) {
            MmkvHelper.putParcelable(AD_CONFIG_KEY, value)
        }
}
