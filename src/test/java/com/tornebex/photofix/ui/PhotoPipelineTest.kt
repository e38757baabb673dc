/*
 * Drives the photo flow end to end in Robolectric: Home's grid opens Prepare, gallery and crop
 * results are fed back through the shadow activity, the photo is processed, and Result or an error
 * view is checked, with StandInServer answering the network. setUp resets the shared singletons
 * (UserSession, AppState, AppPrefs), the history folder and the server before it builds
 * MainActivity, so every test starts from the same empty user and counters. The helpers build on
 * one another: processPickedPhoto calls pickAndCrop, which calls openPrepare. Every wait goes
 * through waitFor, which advances the paused main looper in steps and polls a condition, so tests
 * follow replies and navigation without fixed timeouts.
 */
package com.tornebex.photofix.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.media.AppPrefs
import app.user.UserSession
import app.util.AppState
import com.tornebex.photofix.R
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.common.data.bean.User
import com.tornebex.photofix.ui.activities.MainActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Home, Prepare, processing and Result against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPipelineTest {

    /**
     * Rebuilt in every setUp, so no test sees a screen that an earlier test left.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The server is reset after start on every test, so replies and recorded state never carry
        // over between tests.
        StandInServer.start()
        StandInServer.reset()
        // Granted up front so permission requests never block a flow;
        // galleryPickNeedsNoCameraPermission takes CAMERA back afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE
        )
        // These are process-wide singletons that outlive an activity, so they must be reset before
        // the activity is built, which may read them.
        UserSession.user = User()
        UserSession.actionCounts.clear()
        UserSession.sessionKey = ""
        AppState.isShowAd = false
        AppState.isShowPrivacyDialog = true
        // Starting at 0 lets photoGoesFromHomeThroughProcessingToResult check that one processed
        // photo makes it exactly 1.
        AppPrefs.freeCurCount = 0
        AppPrefs.vipMaxCount = 0
        // Emptying the history folder is what lets tests assert that exactly one file, or none,
        // was saved.
        File(Config.historyPicDir).deleteRecursively()
        // setup() takes the activity through create, start and resume; idle then runs the work
        // those steps posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Robolectric's main looper is paused, so this moves its clock 100 ms ahead and runs only the
     * tasks that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    /**
     * Polls for up to 30 s of wall-clock time. Each round advances the looper by 100 ms, then
     * sleeps 20 ms so background threads such as network calls can make progress. It returns the
     * block's first non-null value; otherwise it throws AssertionError. For example, a condition
     * that turns true on the third round returns after 300 ms of looper time.
     */
    private fun <T> waitFor(block: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }

    /** Lets the requests a screen started come back before the test changes the session. */
    private fun settle() = repeat(30) { idle(); Thread.sleep(50) }

    /**
     * A getter, so each use reads the NavHostFragment's current controller instead of keeping one.
     */
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.main_navHost) as NavHostFragment).navController

    /**
     * Returns once the current destination's id equals destination, and fails through waitFor if
     * it never does.
     */
    private fun at(destination: Int) = waitFor { nav.currentDestination?.id?.takeIf { it == destination } }

    /**
     * isShown needs the view and all of its ancestors to be visible, so a view that exists but is
     * still hidden is not clicked.
     */
    private fun click(id: Int) = waitFor { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()

    /**
     * Dialog views live in the dialog's own window, not in the activity's hierarchy, so every
     * DialogFragment's dialog is searched for the id.
     */
    private fun dialogClick(id: Int) = waitFor {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOfOrNull { it.dialog?.findViewById<View>(id) }
    }.performClick()

    /** A solid red photo in the app's cache, as a gallery would hand it back. */
    private fun redPhoto(): Uri {
        // Uses the same file name on every call, so each call overwrites the previous photo.
        val file = File(activity.cacheDir, "picked.png")
        // A single solid colour makes any sampled pixel predictable after inversion or JPEG
        // compression.
        val bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Prepare for [type], opened the way Home's grid opens it. */
    private fun openPrepare(type: Int) {
        // Waits until all four grid items are bound. The adapter position clicked is the type
        // itself, so types run from 0 to 3.
        val rv = waitFor { activity.findViewById<RecyclerView>(R.id.home_rv)?.takeIf { it.adapter?.itemCount == 4 } }
        // The view holder is null until the RecyclerView has laid out that position, hence the
        // wait.
        waitFor { rv.findViewHolderForAdapterPosition(type) }.itemView.performClick()
        at(R.id.prepareFragment)
    }

    private fun pickAndCrop(type: Int, photo: Uri) {
        openPrepare(type)
        click(R.id.prepare_tvStart)
        dialogClick(R.id.choosePic_tvPickPhoto)
        // nextStartedActivityForResult consumes the recorded start, so it is polled until Prepare
        // has actually started the pick.
        val pick = waitFor { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Hands the chosen Uri back as the gallery's RESULT_OK reply to the request Prepare made.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // The crop stand-in writes the requested output, which comes back to Prepare.
        val crop = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // Runs the crop activity with the very intent Prepare sent, then passes its result code
        // and intent back unchanged, as the system would once it finishes.
        val cropActivity = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropActivity).resultCode, shadowOf(cropActivity).resultIntent)
    }

    /**
     * Starts the task only after the picked image has a drawable, that is, after the picture
     * screen has loaded it.
     */
    private fun processPickedPhoto(type: Int) {
        pickAndCrop(type, redPhoto())
        at(R.id.picChooseFragment)
        waitFor { activity.findViewById<android.widget.ImageView>(R.id.picChoose_ivPic)?.drawable }
        click(R.id.picChoose_tvStartTask)
    }

    @Test
    fun photoGoesFromHomeThroughProcessingToResult() {
        processPickedPhoto(0)
        at(R.id.resultFragment)

        // The saved result is the service's answer: the red photo with its colours inverted.
        val saved = File(Config.historyPicDir).listFiles()!!.single()
        // Decodes the saved file and samples one pixel. Inverting red (255, 0, 0) gives (0, 255,
        // 255); the 40 and 215 thresholds leave room for compression loss.
        val pixel = saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(10, 10)
        assertTrue(Color.red(pixel) < 40 && Color.green(pixel) > 215 && Color.blue(pixel) > 215)
        // One photo used one free use: the counter goes from the 0 set in setUp to 1.
        assertEquals(1, AppPrefs.freeCurCount)

        // Dragging the compare divider: a vertical drag that the page takes over (cancelled)
        // leaves the next horizontal drag free to move it.
        val after = waitFor { activity.findViewById<View>(R.id.viewSlide_ivAfter)?.takeIf { it.width > 100 } }
        val before = waitFor { activity.findViewById<View>(R.id.viewSlide_ivBefore) }
        // Waits for the divider's starting position, which is half the after-image's width; for
        // example, an after image 200 px wide gives a before width of 100.
        waitFor { before.layoutParams.width.takeIf { it == after.width / 2 } }
        // obtain(downTime, eventTime, action, x, y, metaState); the times are 0 because only the
        // action and position matter here.
        fun touch(action: Int, x: Float, y: Float) = after.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_MOVE, 10f, 100f)
        touch(MotionEvent.ACTION_CANCEL, 10f, 100f)
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(MotionEvent.ACTION_MOVE, 90f, 10f)
        // The horizontal move to x = 90 sets the before view's width to the touch x, 90 px.
        assertEquals(90, before.layoutParams.width)
    }

    @Test
    fun galleryPickNeedsNoCameraPermission() {
        // Takes back only CAMERA from the permissions granted in setUp.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        openPrepare(0)
        click(R.id.prepare_tvStart)
        dialogClick(R.id.choosePic_tvPickPhoto)
        // Gives any permission request time to run. If the pick needed the camera, no pick would
        // start and the action read below would be null.
        settle()
        // Safe calls make a missing start fail the assertion with null instead of throwing.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    @Test
    fun rewardedAdWithoutFillLeadsToRemoveAdsAndTheRechargeCentre() {
        // Past the privacy gate a non-VIP user must finish a rewarded ad; none fills here.
        AppState.isShowAd = true
        AppState.isShowPrivacyDialog = false
        processPickedPhoto(0)
        // dialogClick waits for the remove-ads dialog, so the test fails if the unfilled ad does
        // not lead to it.
        dialogClick(R.id.removeAds_tvRemoveAd)
        at(R.id.rechargeCenterFragment)
        // listFiles returns null when the folder deleted in setUp was never created again, hence
        // isNullOrEmpty.
        assertTrue(File(Config.historyPicDir).listFiles().isNullOrEmpty())
    }

    @Test
    fun cropErrorIsToastedOnPrepare() {
        // The Uri names a file that was never written, so the crop fails and Prepare receives the
        // error.
        pickAndCrop(2, Uri.fromFile(File(activity.cacheDir, "missing.png")))
        idle()
        assertTrue(toastText()!!.contains("missing.png"))
        // Read directly rather than through at(): the point is that the screen has not moved off
        // Prepare.
        assertEquals(R.id.prepareFragment, nav.currentDestination!!.id)
    }

    @Test
    fun failingServiceShowsTheErrorView() {
        // An expired Baidu token: the dehaze service refuses it.
        UserSession.sessionKey = "expired"
        processPickedPhoto(3)
        // Waits until the error view is shown, after the refused request has come back.
        waitFor { activity.findViewById<View>(R.id.picChoose_tvErrorAgainChoose)?.takeIf { it.isShown } }
        assertTrue(File(Config.historyPicDir).listFiles().isNullOrEmpty())
        click(R.id.picChoose_tvErrorCancel)
        // Cancel on the error view returns to Prepare.
        at(R.id.prepareFragment)
    }

    @Test
    fun gatesStopUsersWhoLackVipCapacityCoinsOrQuota() {
        openPrepare(1)
        // A VIP over the daily cap gets the toast and no dialog.
        UserSession.user = User(vip_end_time = 3_600_000, has_recharge = 1)
        // The expected toast names a daily cap of 80, so 81 is above it.
        AppPrefs.vipMaxCount = 81
        click(R.id.prepare_tvStart)
        idle()
        assertEquals("一天最多处理80张图片，请明天再来", toastText())
        // The cap check must stop the flow before any dialog opens.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })

        // Recharged before, no free quota, short of coins for the action's cost: the no-coin dialog.
        settle()
        // Sets the used count to the total, so no free uses are left.
        AppPrefs.freeCurCount = AppPrefs.freeTotalCount
        UserSession.user = User(coin = 5, has_recharge = 1)
        // Sets the cost of action type 1 to 10 coins, against the user's 5.
        UserSession.actionCounts[1] = 10
        click(R.id.prepare_tvStart)
        // dialogClick waits for this button, so the test fails unless the no-coin dialog opened.
        dialogClick(R.id.noCoin_tvThink)

        // No recharge and no free quota: the upgrade dialog, which leads to the recharge centre.
        UserSession.user = User()
        settle()
        click(R.id.prepare_tvStart)
        dialogClick(R.id.upgradePackage_tvUpgrade)
        at(R.id.rechargeCenterFragment)
    }

    @Test
    fun resultSaveWritesTheImageToTheAlbumAndToasts() {
        // Navigates straight to Result with the red photo's path as the after image, skipping the
        // pick and processing steps.
        nav.navigate(R.id.resultFragment, androidx.core.os.bundleOf("PARAM_AFTER_IMG" to redPhoto().path))
        click(R.id.result_tvSavePic)
        // Waits for any toast; the save may finish off the main thread.
        waitFor { toastText() }
        assertEquals("图片已保存到相册", toastText())

        // The album holds the result, written as JPEG: still red.
        val album = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The media store must hold exactly one row, the saved image, whose _id is read back.
        val id = activity.contentResolver.query(album, arrayOf("_id"), null, null, null)!!
            .use { assertEquals(1, it.count); it.moveToFirst(); it.getLong(0) }
        val pixel = activity.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(album, id))
            .use { BitmapFactory.decodeStream(it) }.getPixel(10, 10)
        // The saved image stays red: red ≥ 215 and the other channels under 40 allow for JPEG
        // loss.
        assertTrue(Color.red(pixel) > 215 && Color.green(pixel) < 40 && Color.blue(pixel) < 40)
    }

    /** utilcode's toast puts its text in its own view. */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}
