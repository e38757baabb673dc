/*
 * Forwards a payment to whichever PayService is passed in; the generic bound makes sure the
 * payment info matches that service's type.
 */
package app.pay

import android.app.Activity
import app.pay.callback.PayCallback
import app.pay.callback.PayInfo
import app.pay.callback.PayService

object PayManager {

    fun <T : PayInfo> pay(payWay: PayService<T>, activity: Activity, payInfo: T, callback: PayCallback) {
        payWay.pay(activity, payInfo, callback)
    }
}
