/*
 * Answers the Alipay and WeChat payment SDKs inside Robolectric. Setting paid to true installs an
 * Alipay package whose IAlixPay binder is AlipayService. ShadowWXAPIFactory wraps the real IWXAPI
 * so that, while paid holds, WeChat reports as installed and able to pay and answers a PayReq
 * itself. Both paths take the order id from the request (out_trade_no for Alipay, prepayId for
 * WeChat) and report success only when StandInServer.notifyPaid accepts it. While paid is false,
 * every call falls through to the SDKs' own behaviour on the host.
 */
package standin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.alipay.android.app.IAlixPay
import com.alipay.android.app.IRemoteServiceCallback
import com.blankj.utilcode.util.Utils
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Static
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host stand-in for the payment apps and services behind the Alipay and WeChat SDKs (not rebuilt), where the SDKs
 * meet them: the Alipay app's pay service, which the Alipay SDK binds, and a Robolectric shadow of
 * WXAPIFactory.createWXAPI (registered in robolectric.properties). Every payment answers unpaid; only a test's own
 * call sets [paid]. A paid payment tells [StandInServer] that the order is paid, as the payment service's notice
 * would.
 */
object PayStandIn {
    /**
     * Serves as the package name, the service action prefix and the service component's package.
     */
    private const val ALIPAY = "com.eg.android.AlipayGphone"

    /** Set by a test; setting it installs the Alipay app stand-in in this test's host. Unpaid, no Alipay app is
     *  installed and the Alipay SDK answers 4000 for itself. */
    @JvmStatic
    var paid = false
        set(value) {
            // Only true installs the Alipay package. Setting false later leaves it installed;
            // pay02 then reads paid and answers the failure status.
            field = value
            if (value) installAlipay()
        }

    /** The Alipay app, as the Alipay SDK finds it: an installed package whose IAlixPay service it binds to pay. */
    private fun installAlipay() {
        // Installing the package makes the app detectable, and registering the component makes
        // bindService on the IAlixPay action return AlipayService.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = ALIPAY
            versionName = "10.5.0"
            versionCode = 999
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ByteArray(16) { 1 }))
            applicationInfo = ApplicationInfo().apply { packageName = ALIPAY }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("$ALIPAY.IAlixPay").setPackage(ALIPAY), ComponentName(ALIPAY, "$ALIPAY.IAlixPay"), AlipayService()
        )
    }

    private class AlipayService : IAlixPay.Stub() {
        override fun pay02(orderInfo: String?, extras: MutableMap<Any?, Any?>?): String {
            // orderInfo is an &-joined list of key=value pairs. The limit of 2 keeps any '='
            // inside a value, so "out_trade_no=A=B" gives "A=B"; a missing key gives null.
            val orderId = orderInfo?.split("&")?.map { it.split("=", limit = 2) }
                ?.firstOrNull { it[0] == "out_trade_no" }?.getOrNull(1)
            // Short-circuit order: notifyPaid is called only when paid is set and an order id was
            // found, so unpaid or malformed requests never reach the server.
            if (!paid || orderId.isNullOrEmpty() || !StandInServer.notifyPaid(orderId)) {
                return "resultStatus={4000};memo={订单支付失败};result={}"
            }
            // 9000 is Alipay's success status, against 4000 for failure; the result field echoes
            // the order string.
            return "resultStatus={9000};memo={};result={$orderInfo}"
        }

        /**
         * The older Pay entry takes the same path, with no extras.
         */
        override fun Pay(orderInfo: String?) = pay02(orderInfo, null)
        /**
         * The remaining binder methods return fixed values or do nothing.
         */
        override fun getVersion() = 3
        override fun test() = ""
        override fun prePay(orderInfo: String?) = ""
        override fun manager(arg: String?) = false
        override fun deployFastConnect() {}
        override fun registerCallback(callback: IRemoteServiceCallback?) {}
        override fun unregisterCallback(callback: IRemoteServiceCallback?) {}
        override fun registerCallback03(callback: IRemoteServiceCallback?, arg: String?, extras: MutableMap<Any?, Any?>?) {}
        override fun r03(arg: String?, arg2: String?, extras: MutableMap<Any?, Any?>?) {}
    }
}

/**
 * WXAPIFactory.createWXAPI hands back the WeChat SDK's API, which answers for itself (on this host: WeChat not
 * installed). When a test has set [PayStandIn.paid], WeChat is answered as installed, and a PayReq is paid and
 * answered to <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the PayResp on.
 */
@Implements(WXAPIFactory::class)
class ShadowWXAPIFactory {
    /**
     * EXTRA_STAND_IN marks intents that this shadow started, so handleIntent can tell them from
     * real WeChat intents.
     */
    companion object {
        private const val EXTRA_STAND_IN = "standin_pay_resp"

        /**
         * Runs in place of WXAPIFactory.createWXAPI. The reflector calls the original static body
         * to build the SDK's real API, then wraps it.
         */
        @JvmStatic
        @Implementation
        fun createWXAPI(context: Context?, appId: String?, checkSignature: Boolean, launchMode: Int): IWXAPI =
            wxApi(reflector(Factory::class.java).createWXAPI(context, appId, checkSignature, launchMode))

        /**
         * Delegates every IWXAPI method to the real api except the four overridden below.
         */
        private fun wxApi(api: IWXAPI): IWXAPI = object : IWXAPI by api {
            override fun isWXAppInstalled() = PayStandIn.paid || api.isWXAppInstalled

            // A supported-API level high enough for payment, so a version check in the app passes
            // while paid is set.
            override fun getWXAppSupportAPI() = if (PayStandIn.paid) Build.PAY_SUPPORTED_SDK_INT else api.wxAppSupportAPI

            override fun sendReq(req: BaseReq?): Boolean {
                // Real behaviour for anything but a PayReq, or whenever paid is false.
                if (!PayStandIn.paid || req !is PayReq) return api.sendReq(req)
                val resp = PayResp().apply {
                    prepayId = req.prepayId
                    extData = req.extData
                    // ERR_OK only when the server accepts the prepayId as an order; otherwise
                    // ERR_COMM.
                    errCode = if (StandInServer.notifyPaid(req.prepayId)) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_COMM
                }
                val app = Utils.getApp()
                // The PayResp is serialised into extras, and NEW_TASK is added because it is
                // started from the application context, not from an activity.
                val extras = Bundle().also { resp.toBundle(it) }
                app.startActivity(
                    Intent().setClassName(app, "${app.packageName}.wxapi.WXPayEntryActivity")
                        .putExtras(extras).putExtra(EXTRA_STAND_IN, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return true
            }

            // Intents without the marker go to the real SDK; marked ones are rebuilt into a
            // PayResp from their extras and passed to the handler.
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
