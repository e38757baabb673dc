/*
 * Converts design sizes in pt (on a 375-unit-wide design) to px or dp, and reads the status bar
 * height. The app screen width is read once and cached, so every later conversion reuses that
 * first value.
 */
package com.tornebex.common.ext

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.roundToInt

// 获取应用屏幕的宽度
val appScreenWidth: Int by lazy {
    ScreenUtils.getAppScreenWidth()
}

// 获取应用屏幕的高度
val appScreenHeight: Int by lazy {
    ScreenUtils.getAppScreenHeight()
}

/**
 * Activities are measured with ImmersionBar; any other Context uses BarUtils.
 */
fun Context.getStatusBarHeight(): Int {
    return when (this) {
        is Activity -> ImmersionBar.getStatusBarHeight(this)
        else -> BarUtils.getStatusBarHeight()
    }
}

/**
 * Converts pt to px first and then to dp.
 */
val Float.pt2dp: Int
    get() = SizeUtils.px2dp(this.pt2px)

val Int.pt2dp: Int
    get() = this.toFloat().pt2dp

val Float.pt2px: Float
    get() {
        // For example, on a 1080 px wide screen, 10 pt gives 1080 / 375 * 10 = 28.8 px. The Int
        // form rounds that to 29.
        val baseValue = 375
        return appScreenWidth.toFloat() / baseValue * this
    }

val Int.pt2px: Int
    get() = this.toFloat().pt2px.roundToInt()

val Float.px2dp: Int
    get() = SizeUtils.px2dp(this)

val Int.px2dp: Int
    get() = this.toFloat().px2dp
