package com.tornebex.common.ext

import android.graphics.drawable.Drawable

/**
 * 图片读取结果，[isSave] 为 true 时需要写入缓存
 */
class DrawableResult(
    val drawable: Drawable? = null,
    val isSave: Boolean = false,
)
