package com.tornebex.photofix.data.bean

import androidx.annotation.Keep

/**
 * 启动引导页的一页：处理前后的图片、标题和描述
 */
@Keep
data class SplashGuideResponse(
    val picBefore: Int = 0,
    val picAfter: Int = 0,
    val title: String = "",
    val desc: String = ""
)
