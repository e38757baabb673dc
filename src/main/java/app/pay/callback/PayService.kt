package app.pay.callback

import android.app.Activity

/**
 *
 * 描    述：当前支付调用的pay接口
 */

interface PayService<in T : PayInfo> {

    /**
     * 当前支付调用的pay接口
     *
     * @param activity
     * @param payInfo  当前支付平台创建的参数信息，支付宝，微信等都不一样
     */
    fun pay(activity: Activity, payInfo: T, payCallback: PayCallback)
}
