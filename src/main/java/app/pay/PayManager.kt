package app.pay

import android.app.Activity
import app.pay.base.PayCallback
import app.pay.base.PayInfo
import app.pay.base.PayService

object PayManager {

    /**
     * The type parameter ties payInfo to the info type the chosen service accepts.
     */
    fun <T : PayInfo> pay(payWay: PayService<T>, activity: Activity, payInfo: T, callback: PayCallback) {
        payWay.pay(activity, payInfo, callback)
    }
}
