/*
 * Receives WeChat's callback intents and passes pay responses to the shared WXPay instance. Both
 * onCreate and onNewIntent hand the intent to the API, which calls onResp. A pay response is
 * reported and the activity finishes, while other responses leave it open.
 */
package com.tornebex.photofix.common.integration.pay.wechatpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * <pre>
 *     desc   : WXPayActivity
 * </pre>
 */
open class WXPayActivity : Activity(), IWXAPIEventHandler {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXPay.instance.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new one.
        setIntent(intent)
        WXPay.instance.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        // type 5: response to a pay request
        if (baseResp.type == 5) {
            WXPay.instance.onPayResult(baseResp.errCode, baseResp.errStr)
            finish()
        }
    }
}
