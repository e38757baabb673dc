/*
 * Looks up a payment result status in two ways: errorCode parses it as a number, and errorMessage
 * finds it in a fixed table of six statuses.
 */
package app.pay.alipay

/**
 * 描    述：支付宝支付结果码（resultStatus）
 */
object AliPayErrorCodes {
    private val MESSAGES = mapOf(
        "8000" to "正在处理中，支付结果未知",
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知"
    )

    /**
     * The status as a number; a missing or non-numeric status gives -1.
     */
    fun errorCode(resultStatus: String): Int {
        // For example, "6001" gives 6001, while "" or "abc" give -1.
        return resultStatus.toIntOrNull() ?: -1
    }

    /**
     * Returns null for a status not in the list.
     */
    fun errorMessage(resultStatus: String): String? {
        return MESSAGES[resultStatus]
    }
}
