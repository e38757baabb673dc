/*
 * Covers SplashActivity's first-run sequence (privacy consent, a two-page guide, then the ad phase
 * that starts MainActivity) and MainActivity's double back to exit and its splash-ad reload after
 * a long stay in the background. setUp only starts StandInServer and grants permissions; it resets
 * no shared state. Each test therefore sets the AppPrefs, AppState and SplashAdState flags it
 * relies on before it builds its activity. waitFor polls for up to 15 s, advancing the paused main
 * looper 100 ms per round, and startedMain uses it to check which activity the screen launched.
 */
package com.tornebex.photofix.ui

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ad.SplashAdState
import app.media.AppPrefs
import app.util.AppState
import com.tornebex.common.app.CommonConfig
import com.tornebex.photofix.R
import com.tornebex.photofix.ui.activities.MainActivity
import com.tornebex.photofix.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.security.Permission
import java.util.concurrent.TimeUnit

/** Cold start, splash and the main shell. */
@RunWith(RobolectricTestRunner::class)
class StartAndMainTest {

    /**
     * Unlike PhotoPipelineTest, the server is not reset here, and prefs and session are left as
     * earlier tests set them.
     */
    @Before
    fun setUp() {
        StandInServer.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * The same polling as PhotoPipelineTest's waitFor, with a 15 s limit.
     */
    private fun <T> waitFor(block: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * nextStartedActivity consumes the recorded start. component!! requires an explicit intent; an
     * implicit one throws here.
     */
    private fun startedMain(activity: Activity) =
        waitFor { shadowOf(activity).nextStartedActivity }.component!!.className == MainActivity::class.java.name

    @Test
    fun firstStartGoesPrivacyGuideAdPhaseThenMain() {
        // Both flags set so that the privacy page and then the guide appear.
        AppPrefs.showSplashPrivacy = true
        AppPrefs.showSplashGuide = true
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.layout_splashPrivacy)!!.isShown)
        // The welcome text puts CommonConfig.appName on a second line.
        assertEquals("欢迎使用\n${CommonConfig.appName}", activity.findViewById<TextView>(R.id.tvWelcome)!!.text.toString())

        // Agreeing clears the privacy flag at once and shows the guide.
        activity.findViewById<View>(R.id.splashPrivacy_tvAgree)!!.performClick()
        assertFalse(AppPrefs.showSplashPrivacy)
        assertTrue(activity.findViewById<View>(R.id.layout_splashGuide)!!.isShown)

        // Next on page 0 turns the page (the guide does not loop), the icon follows; Next on page 1 ends the guide.
        val next = activity.findViewById<View>(R.id.tvNextStep)!!
        next.performClick()
        // Lets the page change finish before the step icon is read.
        shadowOf(Looper.getMainLooper()).idle()
        // createdFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.icon_guide_step2,
            shadowOf(activity.findViewById<ImageView>(R.id.ivStep)!!.drawable).createdFromResId)
        // The flag stays set after page 0; only the last page clears it.
        assertTrue(AppPrefs.showSplashGuide)
        next.performClick()
        assertFalse(AppPrefs.showSplashGuide)
        assertTrue(activity.findViewById<View>(R.id.layout_splashAd)!!.isShown)

        // Ad phase against the stand-in: version check, ad switch (no ad), then MainActivity.
        assertTrue(startedMain(activity))
    }

    @Test
    fun disagreeToastsAndStays() {
        AppPrefs.showSplashPrivacy = true
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.splashPrivacy_tvDisAgree)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("需要您的同意后才可继续使用${CommonConfig.appName}", toastText())
        assertTrue(activity.findViewById<View>(R.id.layout_splashPrivacy)!!.isShown)
        // Disagreeing leaves the flag set, so the privacy page shows again on the next start.
        assertTrue(AppPrefs.showSplashPrivacy)
        // Three seconds of looper time must pass without any activity being started.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun laterStartSkipsPrivacyAndGuide() {
        // Both flags cleared, as after a finished first run.
        AppPrefs.showSplashPrivacy = false
        AppPrefs.showSplashGuide = false
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertFalse(activity.findViewById<View>(R.id.layout_splashPrivacy)!!.isShown)
        assertFalse(activity.findViewById<View>(R.id.layout_splashGuide)!!.isShown)
        assertTrue(startedMain(activity))
    }

    @Test
    fun backOnceToastsTwiceExits() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The first back press only toasts; the activity keeps running.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再按一次退出", toastText())
        assertFalse(activity.isFinishing)

        // AppUtils.exitApp ends with System.exit: stop it there, after it finished the activities.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            // The SecurityException from exit is the expected way out and is swallowed.
            activity.onBackPressedDispatcher.onBackPressed()
        } catch (e: SecurityException) {
        } finally {
            // Reset in finally so that later tests in the same JVM run without this manager.
            System.setSecurityManager(null)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returnAfterTwentySecondsInBackgroundLoadsTheSplashAd() {
        AppState.isShowAd = true
        AppState.isShowPrivacyDialog = false
        // Cleared because these are shared statics that another test may have left set.
        SplashAdState.isSplashAdShowing = false
        SplashAdState.isFullScreenAdShowing = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Counts the events from e.f.a.a.getEvents() named "20000". It is a lambda, so every call
        // reads the list again.
        val splashLoads = { e.f.a.a.getEvents().count { it.name == "20000" } }
        // A baseline, so that events recorded while MainActivity started don't count.
        val before = splashLoads()

        // A short trip to the background shows nothing.
        activity.onBackground(activity)
        // Five seconds of looper time, well short of the 20 s the test name gives.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        activity.onForeground(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, splashLoads())

        // The count-down ticks on a real-time executor: let 22 s pass.
        activity.onBackground(activity)
        // Wall-clock time, not looper time, because the count-down runs on a real-time executor;
        // 22 s leaves a margin over 20 s.
        val end = System.currentTimeMillis() + 22_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        activity.onForeground(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one more event: the return after 22 s triggered one load.
        assertEquals(before + 1, splashLoads())
        // No fill: the overlay stays hidden.
        assertFalse(activity.findViewById<View>(R.id.main_flAd)!!.isShown)
    }

    /** utilcode's toast puts its text in its own view. */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}
