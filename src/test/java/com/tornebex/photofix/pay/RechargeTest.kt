/*
 * Exercises the recharge centre, payment dialog, recharge history and WeChat login by clicking
 * through MainActivity's real screens against StandInServer. setUp resets the server, clears the
 * paid flag and the session user, then starts MainActivity. Helpers navigate to a destination and
 * return its binding, lay out a RecyclerView so items can be clicked, log a user in, and drive the
 * pay dialog. Because much of the work answers on background threads, every wait goes through
 * idle, which advances the main looper, sleeps, and re-checks a condition. The payment clock is
 * moved forward before each payment so repeated payments are not rejected.
 */
package com.tornebex.photofix.pay

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.utils.UMConfig
import com.tornebex.gycamera.wxapi.WXEntryActivity
import com.tornebex.photofix.R
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.common.data.bean.User
import com.tornebex.photofix.data.bean.WxUserResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.tornebex.photofix.databinding.FragmentRechargeCentreBinding
import com.tornebex.photofix.databinding.FragmentRechargeHistoryBinding
import com.tornebex.photofix.databinding.FragmentWechatBindBinding
import com.tornebex.photofix.ui.activities.MainActivity
import com.tornebex.photofix.ui.adapter.RechargeCenterCoinPackageAdapter
import com.tornebex.photofix.ui.adapter.RechargeCenterVipPackageAdapter
import com.tornebex.photofix.ui.adapter.RechargeHistoryAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.tornebex.photofix.ui.fragments.RechargeCenterFragment
import com.tornebex.photofix.ui.fragments.WeChatBindFragment
import com.umeng.socialize.UMShareAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import standin.PayStandIn
import standin.StandInServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Recharge centre, payment, recharge history and WeChat login, through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    private lateinit var activity: MainActivity

    companion object {
        /**
         * Lives in the companion object, so it keeps its value across tests in the run and payment
         * times only ever increase, even though each test's uptime starts again.
         */
        private var payClock = 0L
    }

    @Before
    fun setUp() {
        StandInServer.start()
        StandInServer.reset()
        // Payments report unpaid unless a test sets the flag; a fresh User makes every test start
        // logged out.
        PayStandIn.paid = false
        UserSession.user = User()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /** Runs the main looper (and lets background calls answer) until [until] holds, or 10 s. */
    private fun idle(until: () -> Boolean = { true }) {
        // Stops after the condition holds or 10 s of real time, and runs at least one round. It
        // never fails by itself, so callers assert the result afterwards.
        val end = System.nanoTime() + 10_000_000_000
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (!until() && System.nanoTime() < end)
    }

    /** Past the 500 ms click debounce. */
    private fun pause() = repeat(12) {
        // Twelve rounds of 50 ms give 600 ms on both the looper and the real clock.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)
        ?.childFragmentManager?.primaryNavigationFragment

    private fun open(dest: Int): Any? {
        Navigation.findNavController(activity, R.id.main_navHost).navigate(dest)
        idle()
        // Throws ClassCastException if the current destination is not a BaseFragment.
        return (current() as BaseFragment).binding
    }

    private fun RecyclerView.clickItem(pos: Int) {
        // The list has no children until it is measured and laid out (1080 wide exactly, up to
        // 1920 tall); a position outside that area has no holder and the !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    /** A user bound to WeChat on the server and in the session. */
    private fun login() {
        var done = false
        DataRepository.getInstance().requestWxLogin(WxUserResponse("http://x/a.png", "Tom", "男", "o1", "t1"), requestCallback { onResult { done = true } })
        idle { done }
        // The server call alone is not relied on to fill the session, so the name and open id are
        // written into UserSession directly to match the record just sent.
        UserSession.user.apply { nick_name = "Tom"; open_id = "o1" }
    }

    private fun openCentre(): FragmentRechargeCentreBinding {
        val b = open(R.id.rechargeCenterFragment) as FragmentRechargeCentreBinding
        // Packages arrive asynchronously, so callers get the binding only after the VIP list has
        // items.
        idle { (b.picPackageList.adapter?.itemCount ?: 0) > 0 }
        return b
    }

    /** Pay -> the pay dialog -> Alipay or WeChat. */
    private fun pay(b: FragmentRechargeCentreBinding, button: Int) {
        // The Alipay SDK refuses a payment within 3 s (of uptime) of its last one. A device's uptime only grows; this
        // host's restarts with each test, so each payment starts a minute after the run's last one.
        payClock = maxOf(payClock, SystemClock.elapsedRealtime()) + 60_000
        // Example: with payClock 0 and uptime 5 000 ms, payClock becomes 65 000 and the clock
        // moves ahead by 60 000. In the next test, with uptime back at 5 000, payClock becomes 125
        // 000 and the clock moves ahead by 120 000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(payClock - SystemClock.elapsedRealtime()))
        b.payText.performClick()
        idle { dialogs().isNotEmpty() }
        // Clicks the chosen method in the newest DialogFragment's dialog; button is the view id of
        // the Alipay or WeChat option.
        dialogs().last().dialog!!.findViewById<View>(button)!!.performClick()
        idle()
    }

    private fun dialogs() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /**
     * The event list is not cleared in setUp, so tests take a baseline count first and compare
     * with it.
     */
    private fun failEvents() = e.f.a.a.getEvents().count { it.name == "10069" }

    @Test
    fun packagesLoadAndSelecting() {
        val b = openCentre()
        val vip = b.picPackageList.adapter as RechargeCenterVipPackageAdapter
        val coin = b.coinPackageList.adapter as RechargeCenterCoinPackageAdapter
        assertEquals(2, vip.data.size)
        assertEquals(2, coin.data.size)
        assertEquals(0, vip.selectedPosition)
        // The first VIP package is preselected and no coin package is, so the price text starts
        // with the first VIP price.
        assertEquals(-1, coin.selectedPosition)
        assertTrue(b.payInfoText.text.contains("18"))

        // Picking in one list clears the selection in the other, so exactly one package is
        // selected at a time.
        b.coinPackageList.clickItem(1)
        assertEquals(1, coin.selectedPosition)
        assertEquals(-1, vip.selectedPosition)
        assertTrue(b.payInfoText.text.contains("30"))

        b.picPackageList.clickItem(1)
        assertEquals(1, vip.selectedPosition)
        assertEquals(-1, coin.selectedPosition)
        assertTrue(b.payInfoText.text.contains("68"))
    }

    @Test
    fun payWithoutLoginOpensWeChatLogin() {
        openCentre().payText.performClick()
        idle()
        assertTrue(current() is WeChatBindFragment)
    }

    @Test
    fun unpaidAlipayAndWeChatLeaveUserAndReport() {
        login()
        val fails = failEvents()
        val b = openCentre()
        pay(b, R.id.rechargeCenterPay_tvAliPay)
        idle { failEvents() > fails }
        assertEquals(fails + 1, failEvents())

        // Gets past the click debounce so the second pay click is not dropped.
        pause()
        pay(b, R.id.rechargeCenterPay_tvWxPay)
        idle { failEvents() > fails + 1 }
        assertEquals(fails + 2, failEvents())
        assertFalse(UserSession.user.isVip)
        assertEquals(0, UserSession.user.coin)
        assertTrue(current() is RechargeCenterFragment)
    }

    @Test
    fun paidPaymentRefreshesUser() {
        login()
        PayStandIn.paid = true
        pay(openCentre(), R.id.rechargeCenterPay_tvAliPay)
        idle { current() !is RechargeCenterFragment }
        assertTrue(UserSession.user.isVip)
        assertTrue(UserSession.isLoggedIn)

        val b = openCentre()
        b.coinPackageList.clickItem(0)
        pay(b, R.id.rechargeCenterPay_tvWxPay)
        // WeChat calls the app back through <package>.wxapi.WXPayEntryActivity.
        val app = shadowOf(activity.application)
        idle { app.peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent from the queue. The callback activity is
        // built from it, whatever class it names.
        val back = app.nextStartedActivity
        Robolectric.buildActivity(Class.forName(back.component!!.className).asSubclass(Activity::class.java), back).setup()
        idle { UserSession.user.coin == 60 }
        assertEquals(60, UserSession.user.coin)
        assertFalse(current() is RechargeCenterFragment)
    }

    @Test
    fun weChatLoginNeedsTickedBox() {
        UMConfig.init(Config.UM_APP_KEY, Config.CHANNEL)
        UMConfig.initWeixin(Config.WX_APP_ID, Config.WX_APP_SECRET)
        // Registering the package makes WeChat look installed; signInProfile supplies the profile
        // the sign-in returns.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        UMShareAPI.signInProfile = mapOf("openid" to "o1", "name" to "Tom", "gender" to "男", "iconurl" to "http://x/a.png", "access_token" to "t1")
        val b = open(R.id.weChatBindFragment) as FragmentWechatBindBinding

        b.weChatBindTvLogin.performClick()
        pause()
        assertFalse(UserSession.isLoggedIn)
        assertTrue(current() is WeChatBindFragment)

        // A second pause gets past the debounce before the box is ticked and login is clicked
        // again.
        pause()
        b.weChatBindViewCk.performClick()
        b.weChatBindTvLogin.performClick()
        // WeChat answers the sign-in through <package>.wxapi.WXEntryActivity.
        val app = shadowOf(activity.application)
        idle { app.peekNextStartedActivity() != null }
        val back = app.nextStartedActivity
        assertEquals("com.tornebex.gycamera.wxapi.WXEntryActivity", back.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, back).setup()
        idle { UserSession.isLoggedIn }
        assertEquals("Tom", UserSession.user.nick_name)
        assertFalse(current() is WeChatBindFragment)
    }

    @Test
    fun historyGroupsByMonth() {
        var h = open(R.id.rechargeHistoryFragment) as FragmentRechargeHistoryBinding
        idle { h.emptyGroup.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, h.emptyGroup.visibility)

        login()
        PayStandIn.paid = true
        // Two paid VIP payments, each waiting until the centre closes.
        repeat(2) {
            pay(openCentre(), R.id.rechargeCenterPay_tvAliPay)
            idle { current() !is RechargeCenterFragment }
        }
        h = open(R.id.rechargeHistoryFragment) as FragmentRechargeHistoryBinding
        val adapter = h.historyList.adapter as RechargeHistoryAdapter
        idle { adapter.data.size == 3 }
        // One month header (type 1) followed by the two payments (type 2); both fall in the same
        // month, so only one header appears. The first record under the header hides its top line
        // and the second shows it.
        assertEquals(listOf(1, 2, 2), adapter.data.map { it.itemViewType })
        assertEquals(listOf(false, true), adapter.data.drop(1).map { it.lineTopVisible })
        assertTrue(adapter.data.drop(1).all { it.isVip })
    }
}
