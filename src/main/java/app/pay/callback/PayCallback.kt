package app.pay.callback

/**
 *
 * 描    述：支付结果
 */

interface PayCallback {

    /**
     * 支付成功
     */
    fun success()

    /**
     * 支付失败
     */
    fun onFail(code: Int, message: String?)

    /**
     * 取消支付
     */
    fun cancel()
}
