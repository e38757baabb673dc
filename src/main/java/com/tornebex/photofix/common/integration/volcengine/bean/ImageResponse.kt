package com.tornebex.photofix.common.integration.volcengine.bean

import androidx.annotation.Keep

/**
 * 处理后的图片（base64），clip 为裁剪出的原图部分，可能为空
 */
@Keep
data class ImageResponse(
    val image: String = "",
    val clip: String = ""
)
