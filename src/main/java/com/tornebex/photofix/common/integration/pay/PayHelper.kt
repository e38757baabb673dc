/*
 * Starts Alipay or WeChat payments through PayManager and routes the three payment outcomes
 * (failure, cancel, success) to caller-supplied lambdas. Each pay call builds a fresh callback
 * object. The Alipay path also builds a new AliPayWay and wraps the order string in a new
 * AliPayImpl. The WeChat path reuses WXPay.instance and passes the caller's WXPayInfoImpl through
 * unchanged.
 */
package com.tornebex.photofix.common.integration.pay

import android.app.Activity
import app.pay.alipay.AliPayWay
import app.pay.callback.PayCallback
import app.pay.PayManager
import com.tornebex.photofix.common.integration.pay.alipay.AliPayImpl
import com.tornebex.photofix.common.integration.pay.wechatpay.WXPay
import com.tornebex.photofix.common.integration.pay.wechatpay.WXPayInfoImpl

object PayHelper {

    /**
     * Every outcome lambda defaults to a no-op, so callers pass only the outcomes they handle.
     */
    fun payForAli(
        activity: Activity,
        order: String,
        onFailed: () -> Unit = {},
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        val aliPay = AliPayWay()
        val aliPayImpl = AliPayImpl()
        // The order string must be set before aliPayImpl is handed to PayManager.pay below.
        aliPayImpl.orderInfo = order

        PayManager.pay(
            aliPay,
            activity,
            aliPayImpl,
            AliPayCallback(
                onFailed = onFailed,
                onCancel = onCancel,
                onSuccess = onSuccess
            )
        )
    }

    fun payForWx(
        activity: Activity,
        response: WXPayInfoImpl,
        onFailed: () -> Unit = {},
        onCancel: () -> Unit = {},
        onSuccess: () -> Unit = {}
    ) {
        PayManager.pay(
            WXPay.instance,
            activity,
            response,
            WxPayCallback(
                onFailed = onFailed,
                onCancel = onCancel,
                onSuccess = onSuccess
            )
        )
    }

    class AliPayCallback(
        val onFailed: () -> Unit,
        val onCancel: () -> Unit,
        val onSuccess: () -> Unit,
    ) : PayCallback {
        /**
         * The numeric code and message are dropped, so onFailed cannot tell different failures
         * apart.
         */
        override fun onFail(code: Int, message: String?) {
            onFailed()
        }

        override fun cancel() {
            onCancel()
        }

        override fun success() {
            onSuccess()
        }
    }

    /**
     * Has the same mapping as AliPayCallback, but is kept as a separate class for the WeChat path.
     */
    class WxPayCallback(
        val onFailed: () -> Unit,
        val onCancel: () -> Unit,
        val onSuccess: () -> Unit,
    ) : PayCallback {
        override fun onFail(code: Int, message: String?) {
            onFailed()
        }

        override fun cancel() {
            onCancel()
        }

        override fun success() {
            onSuccess()
        }
    }
}
