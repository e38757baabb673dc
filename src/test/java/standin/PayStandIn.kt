package standin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host stand-in for the WeChat app and payment service behind the WeChat SDK (not rebuilt), as a Robolectric shadow
 * where the SDK meets them (registered in robolectric.properties). Every payment answers unpaid; only a test's own
 * call sets [paid]. A paid payment tells [StandInServer] that the order is paid, as the payment service's notice
 * would. Alipay's SDK runs as it is and answers for itself (on this host: 4000, no Alipay app or service);
 * Robolectric cannot instrument its PayTask to stand in there.
 */
object PayStandIn {
    @JvmStatic
    var paid = false
}

/**
 * WXAPIFactory.createWXAPI hands back the WeChat SDK's API, which answers for itself (on this host: WeChat not
 * installed). When a test has set [PayStandIn.paid], WeChat is answered as installed, and a PayReq is paid and
 * answered to <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the PayResp on.
 */
@Implements(WXAPIFactory::class)
class ShadowWXAPIFactory {
    companion object {
        private const val EXTRA_STAND_IN = "standin_pay_resp"

        @JvmStatic
        @Implementation
        fun createWXAPI(context: Context?, appId: String?, checkSignature: Boolean, launchMode: Int): IWXAPI =
            wxApi(reflector(Factory::class.java).createWXAPI(context, appId, checkSignature, launchMode))

        private fun wxApi(api: IWXAPI): IWXAPI = object : IWXAPI by api {
            override fun isWXAppInstalled() = PayStandIn.paid || api.isWXAppInstalled

            override fun getWXAppSupportAPI() = if (PayStandIn.paid) Build.PAY_SUPPORTED_SDK_INT else api.wxAppSupportAPI

            override fun sendReq(req: BaseReq?): Boolean {
                if (!PayStandIn.paid || req !is PayReq) return api.sendReq(req)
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

    @ForType(WXAPIFactory::class)
    private interface Factory {
        @Static @Direct
        fun createWXAPI(context: Context?, appId: String?, checkSignature: Boolean, launchMode: Int): IWXAPI
    }
}
