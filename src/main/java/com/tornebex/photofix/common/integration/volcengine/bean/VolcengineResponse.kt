package com.tornebex.photofix.common.integration.volcengine.bean

import androidx.annotation.Keep

/**
 * 火山引擎视觉接口的响应，code 10000 为成功
 */
@Keep
data class VolcengineResponse(
    val code: Int = 0,
    val message: String = "",
    val request_id: String = "",
    val data: ImageResponse? = null
)
