package com.tornebex.photofix.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 微信授权得到的用户信息（友盟授权回调里的字段）
 */
@Keep
@Parcelize
data class WxUserResponse(
    val iconurl: String = "",
    val name: String = "",
    val gender: String = "",
    val openid: String = "",
    val access_token: String = ""
) : Parcelable
