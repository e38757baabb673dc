/*
 * Persists app flags and photo-quota counters through MmkvHelper, reading or writing storage on
 * every property access with no caching. The daily counters are stored as a "millis_count" string.
 * Reading one whose timestamp is not today resets it to 0 and writes that back, so the count
 * starts over each day. hasFreeQuota compares today's used count against the stored total
 * allowance.
 */
package app.media

import com.tornebex.common.utils.MmkvHelper
import com.blankj.utilcode.util.TimeUtils

object AppPrefs {
    private const val KEY_SHOW_SPLASH_GUIDE = "SHOW_SPLASH_GUIDE"
    private const val KEY_SHOW_SPLASH_PRIVACY = "SHOW_SPLASH_PRIVACY"
    private const val KEY_LAST_SHOW_AD = "LAST_SHOW_AD"
    private const val KEY_LAST_AUDIT_STATUS = "LAST_AUDIT_STATUS"
    private const val KEY_PHOTO_FREE_CUR_COUNT_INFO = "PHOTO_FREE_CUR_COUNT_INFO"
    private const val KEY_PHOTO_FREE_TOTAL_COUNT_INFO2 = "PHOTO_FREE_TOTAL_COUNT_INFO2"
    private const val KEY_PHOTO_MAX_COUNT_WITH_VIP = "PHOTO_MAX_COUNT_WITH_VIP"

    /**
     * A missing key reads as true, so the guide counts as pending until something sets it false.
     */
    var showSplashGuide: Boolean
        get() = MmkvHelper.getBoolean(KEY_SHOW_SPLASH_GUIDE, true)
        set(value) = MmkvHelper.putBoolean(KEY_SHOW_SPLASH_GUIDE, value)


    /**
     * Likewise defaults to true until it is set false.
     */
    var showSplashPrivacy: Boolean
        get() = MmkvHelper.getBoolean(KEY_SHOW_SPLASH_PRIVACY, true)
        set(value) = MmkvHelper.putBoolean(KEY_SHOW_SPLASH_PRIVACY, value)

    var lastShowAd: Boolean
        get() = MmkvHelper.getBoolean(KEY_LAST_SHOW_AD)
        set(value) = MmkvHelper.putBoolean(KEY_LAST_SHOW_AD, value)

    fun hasFreeQuota(): Boolean {
        // Example: with a total of 3 and 3 used, 3 − 3 = 0 gives false. On the next day
        // freeCurCount reads as 0, so this returns true again.
        return freeTotalCount - freeCurCount > 0
    }

    var lastAuditStatus: Boolean
        get() = MmkvHelper.getBoolean(KEY_LAST_AUDIT_STATUS, true)
        set(value) = MmkvHelper.putBoolean(KEY_LAST_AUDIT_STATUS, value)


    var vipMaxCount: Int
        get() {
            // Example: a stored "T_2", where T is a millisecond time today, yields 2. If T is from
            // an earlier day, the value is rewritten as "now_0" and 0 is returned.
            val default = System.currentTimeMillis().toString() + "_0"
            var temp = MmkvHelper.getString(KEY_PHOTO_MAX_COUNT_WITH_VIP) ?: default
            val date = temp.substring(0, temp.indexOf("_")).toLong()
            val isSame = TimeUtils.isToday(date)
            if (!isSame) {
                temp = default
                MmkvHelper.putString(KEY_PHOTO_MAX_COUNT_WITH_VIP, default)
            }
            return temp.substring(temp.indexOf("_") + 1, temp.length).toInt()
        }
        set(value) {
            // Writing stamps the current time, so any value set is treated as today's.
            val line = System.currentTimeMillis().toString() + "_" + value
            MmkvHelper.putString(KEY_PHOTO_MAX_COUNT_WITH_VIP, line)
        }


    var freeCurCount: Int
        get() {
            val default = System.currentTimeMillis().toString() + "_0"
            var temp = MmkvHelper.getString(KEY_PHOTO_FREE_CUR_COUNT_INFO) ?: default
            val date = temp.substring(0, temp.indexOf("_")).toLong()
            val isSame = TimeUtils.isToday(date)
            if (!isSame) {
                temp = default
                MmkvHelper.putString(KEY_PHOTO_FREE_CUR_COUNT_INFO, default)
            }
            return temp.substring(temp.indexOf("_") + 1, temp.length).toInt()
        }
        set(value) {
            val line = System.currentTimeMillis().toString() + "_" + value
            MmkvHelper.putString(KEY_PHOTO_FREE_CUR_COUNT_INFO, line)
        }


    /**
     * Unlike the counters above, this value is a plain int with no date, so it persists across
     * days. It defaults to 3 when it has never been set.
     */
    var freeTotalCount: Int
        get(): Int {
            return MmkvHelper.getInt(KEY_PHOTO_FREE_TOTAL_COUNT_INFO2, 3)
        }
        set(value) = MmkvHelper.putInt(KEY_PHOTO_FREE_TOTAL_COUNT_INFO2, value)
}
