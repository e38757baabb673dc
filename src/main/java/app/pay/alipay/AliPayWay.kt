/*
 * Runs an Alipay payment and reports the outcome through a PayCallback. pay stores the callback,
 * runs the blocking SDK call on an IO pool thread, and posts the result map to a Handler on the
 * main looper. The handler turns the status code into success, cancel or failure, then clears the
 * stored callback. Only one callback is held at a time, so a second pay started before the first
 * one reports replaces the earlier callback.
 */
package app.pay.alipay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.pay.callback.PayCallback
import app.pay.callback.PayService
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ThreadUtils
import com.tornebex.photofix.common.integration.pay.alipay.AliPayImpl

class AliPayWay : PayService<AliPayImpl> {

    companion object {
        /**
         * This is the Message.what tag the handler matches; it ignores messages with any other
         * value.
         */
        const val SDK_PAY_FLAG = 1001
    }

    private var mCallback: PayCallback? = null

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The SDK result arrives as an untyped obj. The unchecked cast assumes it is
                    // the map produced by payV2.
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo = payResult.resultStatus ?: ""
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        mCallback?.success()
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultInfo, "6001")) {
                            mCallback?.cancel()
                        } else {
                            // Any other status, including a missing one that was read as "", gets
                            // its code and message from AliPayErrorCodes.
                            mCallback?.onFail(AliPayErrorCodes.errorCode(resultInfo), AliPayErrorCodes.errorMessage(resultInfo))
                        }
                    }

                    // Cleared after reporting, so each result message triggers the callback at
                    // most once.
                    mCallback = null
                }

                else -> Unit
            }
        }
    }

    override fun pay(activity: Activity, payInfo: AliPayImpl, callback: PayCallback) {
        mCallback = callback
        // The PayTask result is handed to mHandler, which reports it on the main thread.
        ThreadUtils.getIoPool().execute {
            // The Message is built on the worker thread, and sendMessage hands it to the main
            // looper for delivery.
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            val payTask = PayTask(activity)
            val resultMap = payTask.payV2(payInfo.orderInfo, true)
            msg.obj = resultMap
            mHandler.sendMessage(msg)
        }
    }
}
