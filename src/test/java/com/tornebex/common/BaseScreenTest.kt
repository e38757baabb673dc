/*
 * Drives a minimal activity and fragment built on BaseActivity and BaseFragment. Each hook they
 * receive is added to a calls list, so the base classes' lifecycle order can be compared as a list
 * of strings. HookActivity starts through Robolectric with one intent extra. That same activity
 * then hosts the fragment, shows the error page and issues permission requests. Each test builds a
 * fresh activity through startActivity.
 */
package com.tornebex.common

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ui.views.AutoScrollTextView
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.FragmentAboutBinding
import com.tornebex.photofix.databinding.FragmentRechargeHistoryBinding
import com.tornebex.photofix.ui.base.BaseActivity
import com.tornebex.photofix.ui.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The base layer every screen rests on: binding inflation and hook order, the LoadSir error
 * page's retry (debounced), and PermissionHelper's granted / denied reports.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreenTest {

    /**
     * Each hook records its name and, where it gets one, the value it received, so a wrong
     * argument shows up in the failing list.
     */
    class HookActivity : BaseActivity() {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // Set before super.onCreate because the base class inflates the layout there, and that
            // layout's AppCompat views need an AppCompat theme.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        override fun getLayoutId() = R.layout.fragment_recharge_history
        override fun checkLaunchState(savedInstanceState: Bundle?): Boolean {
            calls += "checkLaunchState"
            return super.checkLaunchState(savedInstanceState)
        }
        override fun initParams(bundle: Bundle?) { calls += "initParams:" + bundle?.getString("k") }
        /**
         * True only when the view passed in is the root of the inflated binding.
         */
        override fun initView(rootView: View?) { calls += "initView:" + (rootView === binding.root) }
        override fun initEvent() { calls += "initEvent" }
        override fun createObserver() { calls += "createObserver" }
        override fun initData() { calls += "initData" }
        override fun onInitDone() { calls += "onInitDone" }
    }

    class HookFragment : BaseFragment() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.fragment_about
        override fun initParams(bundle: Bundle?) { calls += "initParams:" + bundle?.getInt("n") }
        override fun initView(rootView: View?) { calls += "initView:" + (binding is FragmentAboutBinding) }
        override fun initEvent() { calls += "initEvent" }
        override fun createObserver() { calls += "createObserver" }
        override fun initData() { calls += "initData" }
        override fun lazyLoad() { calls += "lazyLoad" }
        override fun onSupportVisible() { calls += "visible" }
        override fun onSupportInvisible() { calls += "invisible" }
    }

    /**
     * setup runs create, start and resume, so every activity hook has run by the time it returns.
     */
    private fun startActivity() = Robolectric.buildActivity(
        HookActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HookActivity::class.java).putExtra("k", "v")
    ).setup()

    @Test
    fun screensInflateTheirBindingAndRunHooksInOrder() {
        val controller = startActivity()
        val activity = controller.get()
        assertTrue(activity.binding is FragmentRechargeHistoryBinding)
        assertEquals(
            listOf("checkLaunchState", "initParams:v", "initView:true", "initEvent", "createObserver", "initData", "onInitDone"),
            activity.calls
        )

        val fragment = HookFragment().apply { arguments = Bundle().apply { putInt("n", 3) } }
        // commitNow attaches the fragment at once, so its hooks have all run before the pause
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Pausing and resuming the host adds invisible and then visible. lazyLoad is not repeated,
        // so it runs only on the first time the fragment becomes visible.
        controller.pause().resume()
        assertEquals(
            listOf("initParams:3", "initView:true", "initEvent", "createObserver", "initData",
                "lazyLoad", "visible", "invisible", "visible"),
            fragment.calls
        )
    }

    @Test
    fun errorPageRetryReloadsAndIgnoresASecondClickInsideItsWindow() {
        val activity = startActivity().get()
        var retries = 0
        // Attaches the load-state pages to the binding's root, with a retry that counts its calls.
        activity.loadServiceInit(activity.binding.root) { retries++ }

        activity.showErrorPage()
        val retry = activity.findViewById<View>(R.id.loadError_tvRetry)!!
        retry.performClick()
        // The second click falls inside the debounce window and is dropped, so retries stays at 1.
        retry.performClick()
        assertEquals(1, retries)

        // This is real time, not looper time, so the window is measured on a clock that moves with
        // wall time, and it is shorter than 600 ms.
        Thread.sleep(600)
        retry.performClick()
        assertEquals(2, retries)
    }

    @Test
    fun permissionHelperReportsGrantedAndDenied() {
        val activity = startActivity().get()
        val app = RuntimeEnvironment.getApplication()
        var granted: List<String>? = null
        var denied: List<String>? = null
        val ask = {
            PermissionHelper.createBuilder(activity).addPermissions(Manifest.permission.CAMERA).request {
                onGranted { permissions, _ -> granted = permissions.toList() }
                // Each callback copies its list out, so the assertions can check which one ran and
                // with which permissions.
                onDenied { permissions, _ -> denied = permissions.toList(); false }
            }
        }

        ask()
        // No permission is held yet, so the first request goes to the system; the shadow hands
        // back its request code and permissions for a simulated denial.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(Manifest.permission.CAMERA), denied)
        assertEquals(null, granted)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the permission now held, onGranted is reported straight from ask, with no result to
        // feed back.
        ask()
        assertEquals(listOf(Manifest.permission.CAMERA), granted)
    }

    @Test
    fun autoScrollTextViewChildrenTakeTheConfiguredTextSize() {
        // A px value is taken as raw pixels, so the child's text size reads 30 with no density
        // scaling.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.astv_textSize, "30px").build()
        val view = AutoScrollTextView(startActivity().get(), attrs)
        assertEquals(30f, (view.currentView as TextView).textSize)
    }
}
