package standin

import android.content.Intent
import android.os.Bundle
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * Stand-in for the payment apps and services behind the Alipay and WeChat SDKs (not rebuilt).
 * Every payment answers unpaid; only a test's own call sets [paid]. A paid payment tells
 * [StandInServer] that the order is paid, as the payment service's notice would.
 */
object PayStandIn {
    private const val EXTRA_STAND_IN = "standin_pay_resp"

    @JvmStatic
    var paid = false

    /** Answers in place of [PayTask.payV2], which needs the Alipay app or service. */
    @Suppress("UNUSED_PARAMETER")
    fun payV2(payTask: PayTask, orderInfo: String?): Map<String, String> {
        val orderId = orderInfo?.split("&")?.map { it.split("=", limit = 2) }
            ?.firstOrNull { it[0] == "out_trade_no" }?.getOrNull(1)
        if (!paid || orderId.isNullOrEmpty() || !StandInServer.notifyPaid(orderId)) {
            return mapOf("resultStatus" to "4000", "result" to "", "memo" to "订单支付失败")
        }
        return mapOf("resultStatus" to "9000", "result" to orderInfo, "memo" to "")
    }

    /**
     * The WeChat SDK answers for itself (on this host: WeChat not installed). When a test has set
     * [paid], WeChat is answered as installed, and a PayReq is paid and answered to
     * <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the PayResp on.
     */
    fun wxApi(api: IWXAPI): IWXAPI = object : IWXAPI by api {
        override fun isWXAppInstalled() = paid || api.isWXAppInstalled

        override fun getWXAppSupportAPI() = if (paid) Build.PAY_SUPPORTED_SDK_INT else api.wxAppSupportAPI

        override fun sendReq(req: BaseReq?): Boolean {
            if (!paid || req !is PayReq) return api.sendReq(req)
            val resp = PayResp().apply {
                prepayId = req.prepayId
                extData = req.extData
                errCode = if (StandInServer.notifyPaid(req.prepayId)) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_COMM
            }
            val app = Utils.getApp()
            val extras = Bundle().also { resp.toBundle(it) }
            app.startActivity(
                Intent().setClassName(app, "${app.packageName}.wxapi.WXPayEntryActivity")
                    .putExtras(extras).putExtra(EXTRA_STAND_IN, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            return true
        }

        override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
            if (intent?.getBooleanExtra(EXTRA_STAND_IN, false) != true) return api.handleIntent(intent, handler)
            handler?.onResp(PayResp(intent.extras))
            return true
        }
    }
}
