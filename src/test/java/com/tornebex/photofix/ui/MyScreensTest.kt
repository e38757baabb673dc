/*
 * Tests the My tab, photo history, about page and WebActivity on MainActivity against
 * StandInServer. setUp only resets the server and the session user; each test starts MainActivity
 * itself, so history files can be written before the screen first reads them. idleUntil drains the
 * main looper and sleeps until a condition holds or 30 s pass, and it fails if the condition never
 * holds. nav() and current() reach the NavHostFragment to follow navigation, and openMy switches
 * the main pager to the My page to reach its binding. The web tests build WebActivity with its URL
 * and title extras and drive the shadow WebView's history and client.
 */
package com.tornebex.photofix.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.user.UserSession
import com.tornebex.common.ext.requestCallback
import com.tornebex.photofix.R
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.common.data.bean.User
import com.tornebex.photofix.data.bean.HistoryResponse
import com.tornebex.photofix.data.bean.WxUserResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.tornebex.photofix.databinding.FragmentAboutBinding
import com.tornebex.photofix.databinding.FragmentHistoryBinding
import com.tornebex.photofix.databinding.FragmentMainBinding
import com.tornebex.photofix.databinding.FragmentMyBinding
import com.tornebex.photofix.ui.activities.MainActivity
import com.tornebex.photofix.ui.activities.WebActivity
import com.tornebex.photofix.ui.adapter.HistoryAdapter
import com.tornebex.photofix.ui.fragments.HistoryFragment
import com.tornebex.photofix.ui.fragments.MainFragment
import com.tornebex.photofix.ui.fragments.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/** My tab, history, about and the web page. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest {

    private lateinit var activity: MainActivity
    private lateinit var my: MyFragment

    @Before
    fun setUp() {
        StandInServer.start()
        StandInServer.reset()
        // The activity is not started here, because some tests must write history files before
        // MainActivity starts.
        UserSession.user = User()
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Unlike a bare wait, this fails the test when 30 s pass without the condition holding.
        assertTrue("condition not reached", cond())
    }

    private fun nav(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment).navController

    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun startMain() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openMy(): FragmentMyBinding {
        startMain()
        // Page 1 of the main pager holds MyFragment, which is found among the main fragment's
        // children after the looper runs.
        val main = current() as MainFragment
        (main.binding as FragmentMainBinding).mainViewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        my = main.childFragmentManager.fragments.first { it is MyFragment } as MyFragment
        return my.binding as FragmentMyBinding
    }

    @Test
    fun myShowsServerUserAndRowsLeadWhereTheySay() {
        // the server knows this device's user by name
        var done = false
        DataRepository.getInstance().requestWxLogin(
            WxUserResponse("", "小明", "1", "oid-1", "t"), requestCallback { onResult { done = true } })
        idleUntil { done }

        val b = openMy()
        idleUntil { b.tvUserInfo.text.toString() == "小明" }
        assertTrue(b.myTvVipState.isShown)
        // The text shown for a user who is not VIP.
        assertEquals("普通用户", b.myTvVipState.text.toString())

        // a coin change redraws the coin label
        UserSession.user.coin = 50
        // The refreshCoin signal alone makes the label read UserSession again; only the session
        // coin was changed.
        my.sharedViewModel.refreshCoin.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.myTvCoin.text.contains("50"))

        // a login event reloads the user from the server
        done = false
        DataRepository.getInstance().requestWxLogin(
            WxUserResponse("", "小红", "1", "oid-2", "t"), requestCallback { onResult { done = true } })
        idleUntil { done }
        // The loginRefresh signal makes the screen reload the user from the server, which now
        // returns the second name.
        my.sharedViewModel.loginRefresh.value = true
        idleUntil { b.tvUserInfo.text.toString() == "小红" }

        b.myScvHistory.performClick()
        idleUntil { nav().currentDestination?.id == R.id.historyFragment }
        nav().popBackStack()
        b.myScvAbout.performClick()
        idleUntil { nav().currentDestination?.id == R.id.aboutFragment }
        nav().popBackStack()
        b.myViewVipCard.performClick()
        idleUntil { nav().currentDestination?.id == R.id.rechargeCenterFragment }
        nav().popBackStack()
        // Registers an activity for the market intent, so tapping the rate row has something to
        // start and the started intent can be read back.
        val store = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.store"; name = "Store" }
        }
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${activity.packageName}")), store)
        b.myScvAppraise.performClick()
        // Reads the intent the rate row started and removes it from the queue.
        val market = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertTrue(market.dataString!!.startsWith("market://details?id="))
    }

    @Test
    fun myLoginRowOpensWeChatBindWhenNotLoggedIn() {
        val b = openMy()
        idleUntil { b.tvUserInfo.text.startsWith("点击登录") }
        b.myViewLogin.performClick()
        idleUntil { nav().currentDestination?.id == R.id.weChatBindFragment }
    }

    @Test
    fun historyGroupsByDaySelectsAndDeletes() {
        val dir = File(Config.historyPicDir).apply { deleteRecursively(); mkdirs() }
        val now = System.currentTimeMillis()
        val day = 24 * 3600 * 1000L
        // Files: now and now minus 1 s (today), old (two days back), one ten days back and a .txt
        // file. The last two must not be listed.
        val old = now - 2 * day
        listOf("$now.jpg", "${now - 1000}.jpg", "$old.jpg", "${now - 10 * day}.jpg", "note.txt")
            .forEach { File(dir, it).writeText("x") }

        startMain()
        nav().navigate(R.id.action_to_historyFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = current() as HistoryFragment
        val b = fragment.binding as FragmentHistoryBinding
        val adapter = b.historyList.adapter as HistoryAdapter
        fun rows() = adapter.data.map { it.itemViewType to it.time }

        // expired photos and other files are left out; newest first, one header per day
        val oldLabel = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(old)
        // Index 0 is today's header, 1 and 2 are the photos at now and now minus 1 s, 3 is the old
        // day's header and 4 is its photo.
        assertEquals(
            listOf(1 to "今天", 2 to "今天", 2 to "今天", 1 to oldLabel, 2 to oldLabel), rows())

        fun tap(position: Int) {
            // Measuring with spec 0 (unspecified) and then laying out at 1080 by 1920 creates the
            // holders so a row can be clicked.
            b.historyList.measure(0, 0); b.historyList.layout(0, 0, 1080, 1920)
            val holder: RecyclerView.ViewHolder = b.historyList.findViewHolderForAdapterPosition(position)!!
            holder.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Clicking the title bar's right icon turns selection on, as the asserts that follow
        // require.
        b.titleBar.setIvRight { performClick() }
        assertTrue(adapter.isSelectable())
        assertEquals(View.VISIBLE, b.deleteText.visibility)

        // the old day's only photo goes, and its header with it
        tap(4)
        // Position 4 is the old photo; removing it leaves its header with no photos, so the header
        // goes too.
        assertTrue(adapter.data[4].isSelected)
        b.deleteText.performClick()
        assertEquals(listOf(1 to "今天", 2 to "今天", 2 to "今天"), rows())
        assertFalse(File(dir, "$old.jpg").exists())

        // one of today's two photos goes, the header stays
        tap(1)
        // Keeps the two delete clicks more than half a second apart.
        Thread.sleep(600)
        b.deleteText.performClick()
        assertEquals(listOf(1 to "今天", 2 to "今天"), rows())
        // Rows are newest first, so position 1 was the photo taken at now.
        assertFalse(File(dir, "$now.jpg").exists())

        // the last one goes: empty view
        tap(1)
        Thread.sleep(600)
        b.deleteText.performClick()
        assertTrue(adapter.data.isEmpty())
        assertEquals(View.VISIBLE, b.emptyGroup.visibility)
        assertEquals(View.GONE, b.historyList.visibility)
        // The ten-day-old photo was never listed, so deleting every listed photo leaves its file
        // in place.
        assertTrue(File(dir, "${now - 10 * day}.jpg").exists())
    }

    @Test
    fun aboutShowsVersionAndOpensPrivacyPage() {
        startMain()
        nav().navigate(R.id.action_to_aboutFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val b = current().let { (it as com.tornebex.photofix.ui.fragments.AboutFragment).binding as FragmentAboutBinding }
        var version = ""
        // Reads the version text through the card's setTvDesc block.
        b.versionCard.setTvDesc { version = text.toString() }
        assertEquals("V1.0.0", version)

        b.privacyCard.performClick()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("WEB_URL")!!.contains("bid="))
    }

    @Test
    fun historyPhotoOpensAndMoreSavesItToTheAlbum() {
        val dir = File(Config.historyPicDir).apply { deleteRecursively(); mkdirs() }
        File(dir, "${System.currentTimeMillis()}.jpg").writeText("x")
        // The storage permissions are granted so saving to the album is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        startMain()
        nav().navigate(R.id.action_to_historyFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val list = ((current() as HistoryFragment).binding as FragmentHistoryBinding).historyList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 1 is the only photo, right under today's header.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.findViewById<View>(R.id.photoView_ivMore)?.isShown == true }

        activity.findViewById<View>(R.id.photoView_ivMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .firstNotNullOf { it.dialog?.findViewById<View>(R.id.photoSave_tvSave) }.performClick()
        idleUntil { toastText() != null }
        assertEquals("图片已保存到相册", toastText())
        // Exactly one image row in MediaStore means the save inserted one entry.
        activity.contentResolver.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null, null, null, null)!!.use { assertEquals(1, it.count) }
    }

    /** The app's toasts carry their text in a custom view (utilcode ToastUtils). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    private fun startWeb(): Pair<WebActivity, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("WEB_URL", "http://privacy.example:8088/html/newprivate")
            .putExtra("WEB_TITLE", "隐私政策-详情")
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val container = web.findViewById<android.view.ViewGroup>(R.id.llContainer)
        // The WebView is expected as the container's first child; any other view fails the cast.
        return web to container!!.getChildAt(0) as WebView
    }

    @Test
    fun webPageGoesBackThroughHistoryThenCloses() {
        val (web, webView) = startWeb()
        assertEquals("http://privacy.example:8088/html/newprivate", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).pushEntryToHistory("http://privacy.example:8088/html/newprivate")
        shadowOf(webView).pushEntryToHistory("http://privacy.example:8088/html/second")

        web.onBackPressed()
        // With two history entries, the first back press goes back in the WebView and keeps the
        // activity open.
        assertFalse(web.isFinishing)
        assertEquals(1, shadowOf(webView).goBackInvocations)

        web.onBackPressed()
        // The second back press finishes the activity, as asserted.
        assertTrue(web.isFinishing)
    }

    @Test
    fun webPayLinksStartTheAppOrToast() {
        val (web, webView) = startWeb()
        val client = shadowOf(webView).webViewClient
        val link = "weixin://wap/pay?prepayid=1"

        // Returns true whether or not WeChat is found, so the WebView never loads the pay link
        // itself. With no handler, a toast is shown.
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未检测到微信客户端，请安装后重试。", toastText())

        val info = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.tencent.mm"; name = "Pay" }
        }
        // Once an activity resolves the pay link, the same call starts it instead of showing the
        // toast.
        shadowOf(web.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)), info)
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
        // The started intent carries the pay link unchanged as its data.
        assertEquals(link, shadowOf(web).nextStartedActivity.dataString)
    }
}
