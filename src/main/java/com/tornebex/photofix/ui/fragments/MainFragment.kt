/*
 * Hosts HomeFragment and MyFragment in a ViewPager2 bound to the tab bar, and handles the back
 * key. Back first dismisses a showing splash ad; otherwise two presses within EXIT_INTERVAL exit
 * the app.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import app.ad.SplashAdState
import com.blankj.utilcode.util.AppUtils
import com.tornebex.common.ext.init
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.FragmentMainBinding
import com.tornebex.photofix.ui.base.BaseFragment

/**
 * 主页
 */
class MainFragment : BaseFragment() {

    companion object {
        // 按两次返回键退出的间隔
        private const val EXIT_INTERVAL = 2000L

        /**
         * Kept in the companion, so the last press time is shared by all instances and survives
         * recreation of this fragment within the process.
         */
        private var lastBackPressTime = 0L
    }

    private val dataBinding: FragmentMainBinding get() = run {
        binding as FragmentMainBinding
    }
    /**
     * List order sets page order: index 0 is home, index 1 is MyFragment.
     */
    private val fragments: ArrayList<Class<out Fragment>> by lazy {
        ArrayList<Class<out Fragment>>().apply {
            add(HomeFragment::class.java)
            add(MyFragment::class.java)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(rootView: View?) {
        initViewPager()
    }

    override fun lazyLoad() {
    }

    private fun initViewPager() {
        dataBinding.tabBarLayout.setViewPager2(
            dataBinding.mainViewPager.init(
                this@MainFragment,
                fragments,
                isUserInputEnabled = true
            )
        )
    }

    /**
     * Returns true on every path, so back is always consumed here. Example: a press at t stores t
     * and shows the toast; a press at t+1500 ms exits, while one at t+2500 ms stores the new time
     * and shows the toast again.
     */
    override fun onBackPressed(): Boolean {
        return if (!SplashAdState.isSplashAdShowing) {
            if (System.currentTimeMillis() - lastBackPressTime < EXIT_INTERVAL) {
                // 退出
                AppUtils.exitApp()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                showToast("再按一次退出")
            }
            true
        } else {
            // While the splash ad shows, back only asks closeSplashAd observers to close it and
            // leaves lastBackPressTime unchanged.
            sharedViewModel.closeSplashAd.value = true
            true
        }
    }
}
