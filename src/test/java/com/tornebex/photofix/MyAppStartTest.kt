/*
 * Checks that the application Robolectric builds from the manifest is MyApp and that its start-up
 * left the expected state: the Config values, usable MMKV storage, logging off and a global RxJava
 * error handler. Everything is read after the fact, so the test relies on onCreate having finished
 * before the body runs.
 */
package com.tornebex.photofix

import com.blankj.utilcode.util.LogUtils
import com.tornebex.common.utils.MmkvHelper
import com.tornebex.photofix.common.config.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import io.reactivex.plugins.RxJavaPlugins

/**
 * MyApp.onCreate runs whole (Configurator chain, GlobalConfiguration, MMKV, LogUtils) and its values read back
 * through Config the way the screens read them.
 */
@RunWith(RobolectricTestRunner::class)
class MyAppStartTest {

    @Test
    fun myAppStartsAndConfigReadsItsValues() {
        // If another Application class were created, every check below would be testing the wrong
        // start-up.
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)

        assertEquals("vivo", Config.CHANNEL)
        assertEquals("0", Config.RANGERS_APP_ID)
        assertEquals("YOUR_WX_APP_ID", Config.WX_APP_ID)
        assertEquals("cn-north-1", Config.HS_REGION)
        // No ad code stored yet, so the configured splash id is used.
        assertEquals("YOUR_SPLASH_AD_ID", Config.TP_SPLASH_ID)

        // initCore ran: MMKV is ready and MyApp turned logging off.
        MmkvHelper.putString("start_check", "ok")
        assertEquals("ok", MmkvHelper.getString("start_check"))
        assertFalse(LogUtils.getConfig().isLogSwitch)
        // The manifest's ConfigModule (GlobalConfiguration) was loaded and applied.
        assertNotNull(RxJavaPlugins.getErrorHandler())
    }
}
