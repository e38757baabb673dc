/*
 * Starts a WeChat payment and sends its outcome back to the caller through one shared instance.
 * pay stores the callback and rejects incomplete info with code 1001. It then creates and
 * registers the WeChat API once, rejects with 1000 if WeChat cannot pay, and sends a PayReq. The
 * result arrives later through WXPayActivity, which calls onPayResult. That method maps the code
 * to success, cancel or failure and clears the stored callback.
 */
package com.tornebex.photofix.common.integration.pay.wechatpay

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import app.pay.callback.PayCallback
import app.pay.callback.PayService
import app.pay.wechat.PayErrorMessages
import com.tornebex.photofix.common.config.Config
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.blankj.utilcode.util.Utils

/**
 * <pre>
 *     desc   : WXPayService
 * </pre>
 */
class WXPay : PayService<WXPayInfoImpl> {

    companion object {
        val instance by lazy { WXPay() }
    }

    /**
     * Stays null until the first pay gets past validation, so WXPayActivity has nothing to handle
     * the intent with before then.
     */
    var wxApi: IWXAPI? = null
        private set

    private var registered = false

    // WeChat must be installed and support at least API level 570425345 for payment
    private fun isPayAvailable(): Boolean {
        return wxApi?.isWXAppInstalled == true && (wxApi?.wxAppSupportAPI ?: 0) >= 570425345
    }

    private var payCallback: PayCallback? = null
    /**
     * Code 0 means success and -2 means cancel. Any other code goes to onFail along with WeChat's
     * message.
     */
    fun onPayResult(errorCode: Int, errorMsg: String?) {
        Log.e("susu", "onResp   errorCode:$errorCode   errorMsg:$errorMsg")
        when (errorCode) {
            0 -> {
                payCallback?.success()
            }
            -2 -> {
                payCallback?.cancel()
            }
            else -> {
                payCallback?.onFail(errorCode, errorMsg)
            }
        }
        // Cleared so that a repeated response cannot notify the same caller twice.
        payCallback = null
    }

    override fun pay(
        activity: Activity,
        payInfo: WXPayInfoImpl,
        payCallback: PayCallback
    ) {
        this.payCallback = payCallback

        // 1001: incomplete pay info
        if (TextUtils.isEmpty(payInfo.partnerid) || TextUtils.isEmpty(payInfo.prepayid) || TextUtils.isEmpty(payInfo.nonce_str)
            || TextUtils.isEmpty(payInfo.timestamp) || TextUtils.isEmpty(payInfo.sign)
        ) {
            payCallback.onFail(1001, PayErrorMessages.getErrorMessage(1001))
            return
        }

        // The registered flag keeps later calls from creating and registering a second API object.
        if (!registered) {
            wxApi = WXAPIFactory.createWXAPI(Utils.getApp(), Config.WX_APP_ID)
            wxApi?.registerApp(Config.WX_APP_ID)
            registered = true
        }

        // 1000: WeChat missing or too old for payment
        if (!isPayAvailable()) {
            payCallback.onFail(1000, PayErrorMessages.getErrorMessage(1000))
            return
        }

        val request = PayReq()
        request.appId = Config.WX_APP_ID
        request.partnerId = payInfo.partnerid
        request.prepayId = payInfo.prepayid
        request.packageValue = "Sign=WXPay"
        request.nonceStr = payInfo.nonce_str
        request.timeStamp = payInfo.timestamp
        request.sign = payInfo.sign

        wxApi?.sendReq(request)
    }
}
