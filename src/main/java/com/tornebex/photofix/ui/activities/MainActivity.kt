/*
 * Hosts the main screen and shows a splash ad again when the app comes back after staying in the
 * background long enough. onBackground starts a countdown whose finish sets showSplashOnResume;
 * onForeground stops the countdown and, if that flag is set, privacy is ready and no other ad is
 * showing, loads and shows the ad. The ad is hidden when it closes, when the shared view model's
 * closeSplashAd fires, or SPLASH_AD_SHOW_TIME ms after it loads. The SplashAdState flags are
 * shared with other screens and gate both showing and hiding.
 */
package com.tornebex.photofix.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import app.ad.SplashAdState
import app.util.AppState
import app.util.RepeatingTimer

import com.tornebex.common.app.CommonApp
import com.tornebex.common.ext.hideStatusBar
import com.tornebex.common.ext.showStatusBar
import com.tornebex.common.utils.CommonAdHelper
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.common.utils.UMConfig
import com.tiamosu.fly.ext.addObserve
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.ActivityMainBinding
import com.tornebex.photofix.helper.AdHelper
import com.tornebex.photofix.ui.base.BaseActivity
import com.tornebex.topon.splash.SplashAdLoader
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

class MainActivity : BaseActivity(), Utils.OnAppStatusChangedListener {

    companion object {
        /** 开屏广告自动隐藏的延迟(毫秒) */
        const val SPLASH_AD_SHOW_TIME = 5000L
    }

    private val mainBinding by lazy { binding as ActivityMainBinding }
    private val countDownTimer by lazy { CountDownTimer() }

    /** 开屏广告加载器 */
    private var splashAdLoader: SplashAdLoader? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onInitDone() {
        with(CommonAdHelper) { refreshNativeAdTask() }
    }

    override fun createObserver() {
        addObserve(sharedViewModel.closeSplashAd) {
            // 隐藏开屏广告
            hideSplashAd()
        }
    }

    /** 加载开屏广告 */
    private fun showSplashAd() {
        // The loader is built once and kept; later calls only call show() on it again.
        if (splashAdLoader == null) {
            splashAdLoader = AdHelper.loadSplashAd(this) {
                onAdLoaded { view, entity ->
                    // 标记初始化
                    SplashAdState.isSplashAdShowing = true

                    // 显示广告
                    mainBinding.mainFlAd.visibility = View.VISIBLE
                    // Clears the old ad view so a repeated load does not stack views in the frame.
                    mainBinding.mainFlAd.removeAllViews()
                    mainBinding.mainFlAd.addView(view)

                    // 延迟自动隐藏开屏广告
                    showStatusBar()
                    // The runnable is kept in a field so hideSplashAd can cancel the pending
                    // auto-hide.
                    hideSplashRunnable = Runnable { hideSplashAd() }
                    postDelayed(hideSplashRunnable, SPLASH_AD_SHOW_TIME)
                }
                onAdClosed { entity ->
                    hideSplashAd()
                    true
                }
            }
        }

        splashAdLoader?.show()
    }

    /** 隐藏开屏广告 */
    private fun hideSplashAd() {
        // Timer, close callback and the shared signal can all fire; once the flag is cleared,
        // later calls return here.
        if (!SplashAdState.isSplashAdShowing) {
            return
        }

        // Drops the pending auto-hide so it cannot run after a manual close.
        removeCallbacks(hideSplashRunnable)
        SplashAdState.isSplashAdShowing = false
        // Both flags are cleared so the onForeground check can pass on the next return.
        SplashAdState.isFullScreenAdShowing = false
        mainBinding.mainFlAd.visibility = View.GONE
        hideStatusBar()
    }

    private var hideSplashRunnable: Runnable? = null

    private var showSplashOnResume = false

    override fun onForeground(activity: Activity?) {
        // Returning before the countdown finishes stops it, so the flag stays false and no ad is
        // shown.
        countDownTimer.stop()

        val shouldShow = AppState.isPrivacyReady && showSplashOnResume
        if (shouldShow && !SplashAdState.isFullScreenAdShowing && !SplashAdState.isSplashAdShowing) {
            // The flag is reset so each background stay leads to at most one splash ad.
            showSplashOnResume = false
            showSplashAd()
        }
    }

    override fun registerAppStatusListener() {
        AppUtils.registerAppStatusChangedListener(this) // 注册
    }

    override fun onBackground(activity: Activity?) {
        // 计时结束后,若再切回来,则显示开屏广告
        countDownTimer.apply {
            setDuration(20)
            // The same timer object is reconfigured and restarted on every move to the background.
            setCountDownCallback(onFinish = {
                // 标记再次切入应用时显示开屏广告
                showSplashOnResume = true
            })
            start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMConfig.handleActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Discards every pending message and callback on the app-wide handler.
        CommonApp.globalHandler.removeCallbacksAndMessages(null)
        AppUtils.unregisterAppStatusChangedListener(this) // 注销
        UMConfig.release(this)
        countDownTimer.stop()
        nativeAdService.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        UMConfig.saveInstanceState(this, outState)
    }

    /**
     * Lazy, so the first access in onDestroy creates it if nothing used it earlier.
     */
    private val nativeAdService by lazy { RepeatingTimer() }

}
