package app.pay.callback

/**
 *
 * 描    述：当前支付请求参数
 */

interface PayInfo {
}
