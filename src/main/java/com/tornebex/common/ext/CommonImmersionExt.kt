/*
 * Thin wrappers over ImmersionBar for the status and navigation bars, plus a lazy ViewModel
 * getter. The two init functions apply the caller's settings, then save the bar params into the
 * shared AppState before init. AppState therefore holds whichever screen configured last.
 */
package com.tornebex.common.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppState
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.fly.ext.getViewModel

/**
 * 沉浸式状态栏（Activity），配置后记下 BarParams
 */
fun FragmentActivity.initActivityImmersionBar(block: ImmersionBar.() -> Unit = {}) {
    ImmersionBar.with(this).apply(block).also { AppState.barParams = it.barParams }.init()
}

/**
 * 沉浸式状态栏（Fragment）
 */
fun Fragment.initFragmentImmersionBar(block: ImmersionBar.() -> Unit = {}) {
    ImmersionBar.with(this).apply(block).also { AppState.barParams = it.barParams }.init()
}

/**
 * 全屏：隐藏状态栏和导航栏
 */
fun setFullScreen(activity: Activity) {
    // Unlike the init functions, these three leave AppState.barParams unchanged.
    ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init()
}

fun Activity.hideStatusBar() {
    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
}

fun Activity.showStatusBar() {
    ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
}

/**
 * 当前页面作用域的 ViewModel（首次读取时创建）
 */
inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModel(): Lazy<VM> =
    lazy { getViewModel(VM::class.java) }
