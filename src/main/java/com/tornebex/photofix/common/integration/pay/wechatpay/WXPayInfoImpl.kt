/*
 * Holds the WeChat prepay fields that WXPay copies into its request. A field left at its empty
 * default makes WXPay fail with 1001.
 */
package com.tornebex.photofix.common.integration.pay.wechatpay

import android.os.Parcelable
import androidx.annotation.Keep
import app.pay.callback.PayInfo
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WXPayInfoImpl(
    var timestamp: String = "",
    var sign: String = "",
    var prepayid: String = "",
    var partnerid: String = "",
    var nonce_str: String = "",
) : PayInfo, Parcelable
