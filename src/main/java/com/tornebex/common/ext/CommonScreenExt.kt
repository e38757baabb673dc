package com.tornebex.common.ext

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import e.d.a.c.b1
import e.d.a.c.f_2
import e.d.a.c.x0
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.roundToInt

// 获取应用屏幕的宽度
val appScreenWidth: Int by lazy {
    // Read on first access and cached after that.
    x0.d()
}

// 获取应用屏幕的高度
val appScreenHeight: Int by lazy {
    x0.c()
}

fun Context.getStatusBarHeight(): Int {
    return when (this) {
        is Activity -> ImmersionBar.getStatusBarHeight(this)
        is Fragment -> ImmersionBar.getStatusBarHeight(this)
        else -> f_2.k()
    }
}

val Float.pt2dp: Int
    get() = b1.g(this.pt2px)

val Int.pt2dp: Int
    get() = this.toFloat().pt2dp

val Float.pt2px: Float
    get() {
        val baseValue = 375
        // Scales design points against a 375-wide layout: on a 1080 px screen, 10 pt gives 1080 /
        // 375 * 10 = 28.8 px.
        return appScreenWidth.toFloat() / baseValue * this
    }

val Int.pt2px: Int
    get() = this.toFloat().pt2px.roundToInt()

val Float.px2dp: Int
    get() = b1.g(this)

val Int.px2dp: Int
    get() = this.toFloat().px2dp
