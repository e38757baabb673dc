/*
 * Sets up the application at start-up by filling the shared Configurator with channel, account, ad
 * and service identifiers, and keeps logging switched off.
 */
package com.tornebex.photofix

import com.tornebex.common.app.CommonApp
import com.tornebex.photofix.common.config.Configurator

class MyApp : CommonApp() {

    /**
     * Each value is set through a chained with-call on Configurator.instance, and any new setting
     * belongs before the final markReady call.
     */
    override fun initApp() {
        Configurator.instance

            .withChannel("vivo")

            .withUmAppKey("YOUR_UMENG_APP_KEY")

            .withWxAppId("YOUR_WX_APP_ID")
            .withWxAppSecret("YOUR_WX_APP_SECRET")

            .withRangersAppId("0")

            .withTopOnId("YOUR_TOPON_APP_ID")
            .withTopOnKey("YOUR_TOPON_APP_KEY")

            .withInsertId("YOUR_INSERT_AD_ID")
            .withOtherNativeId("YOUR_NATIVE_AD_ID")
            .withBannerId("")
            .withRewardId("YOUR_REWARD_AD_ID")
            .withSplashId("YOUR_SPLASH_AD_ID")

            .withHsAccessKeyId("YOUR_HS_ACCESS_KEY_ID")
            .withHsSecretAccessKey("YOUR_HS_SECRET_ACCESS_KEY")
            .withHsRegion("cn-north-1")
            .withHsService("cv")

            .withGdtActionId("")
            .withGdtActionSecret("")

            .markReady()
    }

    /**
     * The logEnable argument is ignored and false is always passed on to the superclass, so
     * logging stays off.
     */
    override fun initLog(logEnable: Boolean) {
        super.initLog(false)
    }

}
