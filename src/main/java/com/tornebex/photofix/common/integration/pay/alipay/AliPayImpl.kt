/*
 * Carries an Alipay order string as a PayInfo; nothing here checks it.
 */
package com.tornebex.photofix.common.integration.pay.alipay

import androidx.annotation.Keep
import app.pay.callback.PayInfo

@Keep
class AliPayImpl : PayInfo {
    var orderInfo: String? = null
}
