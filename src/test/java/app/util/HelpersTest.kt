/*
 * Checks the daily count store, the device id and the countdown timer against real MMKV storage
 * and the Robolectric main looper. Each test writes raw values through MmkvHelper or the helpers'
 * setters and reads them back. The key names used here must therefore match the ones the helpers
 * use.
 */
package app.util

import android.os.Looper
import app.media.AppPrefs
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.common.utils.MmkvHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rules the photo jobs rest on: the daily free / VIP counts, the one device id, the countdown.
 */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    /** A count stored on an earlier day reads as 0, so the free quota comes back each day; today's count is kept. */
    @Test
    fun appPrefsCountsResetEachDay() {
        // 172,800,000 ms before now. Each stored value is that time, an underscore, then the
        // count.
        val twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 3600 * 1000L
        MmkvHelper.putString("PHOTO_FREE_CUR_COUNT_INFO", "${twoDaysAgo}_3")
        MmkvHelper.putString("PHOTO_MAX_COUNT_WITH_VIP", "${twoDaysAgo}_81")
        AppPrefs.freeTotalCount = 3

        // Both keys carry an earlier day's stamp, so the counts 3 and 81 read as 0; with a total
        // of 3, quota remains because 0 is less than 3.
        assertEquals(0, AppPrefs.freeCurCount)
        assertEquals(0, AppPrefs.vipMaxCount)
        assertTrue(AppPrefs.hasFreeQuota())

        // Written today, so these read back unchanged, and 3 used out of 3 leaves no quota.
        AppPrefs.freeCurCount = 3
        AppPrefs.vipMaxCount = 5
        assertEquals(3, AppPrefs.freeCurCount)
        assertEquals(5, AppPrefs.vipMaxCount)
        assertFalse(AppPrefs.hasFreeQuota())
    }

    /** The id made on the first call is stored and handed out again, also after a sync at the next start. */
    @Test
    fun deviceIdStaysTheSame() {
        val id = DeviceIdManager.getDeviceId()
        assertTrue(id.isNotBlank())
        // Both reads after syncDeviceId must match the first id and the stored key, so the sync
        // keeps an id that already exists.
        DeviceIdManager.syncDeviceId()
        assertEquals(id, DeviceIdManager.getDeviceId())
        assertEquals(id, MmkvHelper.getString("KEY_CAL_DEVICE_ID"))
    }

    @Test
    fun countDownTicksToZeroThenFinishesAndStopCancelsIt() {
        val ticks = mutableListOf<String>()
        var finished = false
        val timer = CountDownTimer().apply {
            // One second, so the callback sees 00:01 and then 00:00, two ticks in all, before
            // onFinish.
            setDuration(1)
            setCountDownCallback(onTick = { _, m, s -> ticks += "$m:$s" }, onFinish = { finished = true })
            start()
        }
        assertTrue(timer.isCounting())
        idle(5_000) { finished }
        assertEquals(listOf("00:01", "00:00"), ticks)
        assertFalse(timer.isCounting())

        var stoppedFinished = false
        val stopped = CountDownTimer().apply {
            setDuration(1)
            setCountDownCallback(onFinish = { stoppedFinished = true })
            start()
            stop()
        }
        // 1.5 s is longer than the 1 s duration, so a finish that stop had not cancelled would
        // have run by now.
        idle(1_500)
        assertFalse(stopped.isCounting())
        assertFalse(stoppedFinished)
    }

    /** Runs the main looper (the timer posts its ticks there) until [done] or [ms] have passed. */
    private fun idle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        // Real 20 ms sleeps between idles let the timer's time pass; the ms bound ends a run that
        // never finishes, and the assertions after it then fail.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
