/*
 * Maps local error codes 1000 and 1001 to Chinese messages filled once in init, beside the
 * inherited BaseResp.ErrCode constants.
 */
package app.pay.wechat

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 描    述：微信错误返回代码
 */
object PayErrorMessages : BaseResp.ErrCode {
    private const val MESSAGE_1000 = "未安装微信或者微信版本太低"
    private const val MESSAGE_1001 = "订单参数不合法"

    const val ERROR_CODE_1000 = 1000

    const val ERROR_CODE_1001 = 1001

    private val MESSAGES = HashMap<Int, String>()

    init {
        MESSAGES[ERROR_CODE_1000] = MESSAGE_1000

        MESSAGES[ERROR_CODE_1001] = MESSAGE_1001
    }

    /**
     * Returns null for any other code, including the inherited SDK codes.
     */
    fun getErrorMessage(code: Int): String? {
        return MESSAGES[code]
    }

}
