/*
 * Drives the app's ad helper where no ad network ever returns an ad, and checks that each ad path
 * still reaches its fallback: the splash failure callback, an unrewarded reward callback, and
 * interstitial gating that stays open after a failure. The global flags in AppState and
 * SplashAdState are reset before every test, because the gates read them and they live outside any
 * activity. Work posted to the main looper is drained with idle() before results are checked. The
 * last tests start MainActivity to watch the native-ad refresh flag, and call tracker methods to
 * compare event names and parameter text.
 */
package com.tornebex.photofix.helper

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.SplashAdState
import app.util.AppState
import com.tornebex.common.data.bean.AppConfigResponse
import com.tornebex.photofix.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * No ad ever fills here: each ad path must go on as it does when no ad comes, and each tracker
 * must send its own id and pairs.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Ads are switched on and the privacy dialog and full-screen flags are cleared, so each
        // gate starts open and a test can close exactly one.
        AppState.isShowAd = true
        AppState.isShowPrivacyDialog = false
        SplashAdState.isFullScreenAdShowing = false
        SplashAdState.isSplashAdShowing = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun lastEvent() = e.f.a.a.getEvents().last()

    /** The splash ad fails, so the splash can end; the request is counted, no display is. */
    @Test
    fun splashWithoutFillReportsFailure() {
        var failed = false
        AdHelper.loadSplashAd(activity) { onAdFailed { failed = true } }.show()
        idle()

        assertTrue(failed)
        assertFalse(SplashAdState.isFullScreenAdShowing)
        val names = e.f.a.a.getEvents().map { it.name }
        // The names are compared as plain strings; the request event must be present and the
        // display event absent.
        assertTrue("20000" in names)
        assertFalse("20002" in names)
    }

    /** The rewarded ad ends without reward, so the caller can open the remove-ads dialog. */
    @Test
    fun rewardWithoutFillEndsUnrewarded() {
        var result: Pair<Int, Boolean>? = null
        AdHelper.showRewardAd(activity) { channelCode, isSuccess -> result = channelCode to isSuccess }
        idle()

        // A channel code of 0 with false is the only result accepted; a null result would mean the
        // callback never ran.
        assertEquals(0 to false, result)
        assertFalse(SplashAdState.isFullScreenAdShowing)
        // Written this way so that no dialog at all also passes; the assert only fails when a
        // dialog is currently showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** An interstitial is asked only under the gates, and a failed one leaves the next save free. */
    @Test
    fun interstitialGatesAndNoFill() {
        assertTrue(AdHelper.isShowInsertAd(activity))
        AdHelper.showInsertAd(activity)
        idle()
        assertFalse(SplashAdState.isFullScreenAdShowing)
        // Still true after the failed interstitial, so a failure must not start any interval
        // before the next one.
        assertTrue(AdHelper.isShowInsertAd(activity))

        SplashAdState.isFullScreenAdShowing = true
        assertFalse(AdHelper.isShowInsertAd(activity))
        SplashAdState.isFullScreenAdShowing = false
        // The full-screen flag is cleared first, so only the privacy flag is closing the gate in
        // this check.
        AppState.isShowPrivacyDialog = true
        assertFalse(AdHelper.isShowInsertAd(activity))
    }

    /** The main screen starts the native-ad refresh at the configured period. */
    @Test
    fun nativeAdRefreshStartsWithMain() {
        AppState.appConfig = AppConfigResponse(nativeAdDuringTime = 1)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s of real time, sleeping 50 ms and draining the main looper each
        // round; the assert that follows reports a timeout as a failure.
        while (main.commonSharedViewModel.refreshNativeAd.value != true && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertEquals(true, main.commonSharedViewModel.refreshNativeAd.value)
        controller.destroy()
        // Restores the default config so the one-unit refresh period does not leak into later
        // tests.
        AppState.appConfig = AppConfigResponse()
    }

    @Test
    fun trackerSendsItsOwnIdAndPairs() {
        AgentEvent.trackEvent20005()
        assertEquals("20005", lastEvent().name)
        assertEquals("激励广告请求", lastEvent().params.getString("Incentive_ad_requests"))

        AgentEvent.trackEvent10080("图像去雾")
        assertEquals("10080", lastEvent().name)
        // The argument is appended to the fixed failure text, so trackEvent10080("图像去雾") stores
        // the prefix followed by 图像去雾 under the Photo_processing_failed key.
        assertEquals("照片处理失败，功能名称：图像去雾", lastEvent().params.getString("Photo_processing_failed"))
    }
}
