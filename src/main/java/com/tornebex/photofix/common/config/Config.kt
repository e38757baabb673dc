/*
 * Holds the app's configuration values as read-only properties on one shared object. Most
 * properties delegate to lazyConfig with a key of the same name, and the two picture directories
 * are built from the app cache directory. The four TopOn ad-slot properties instead use custom
 * getters. Each read prefers a non-blank code from CommonConfig and otherwise falls back to
 * Configurator.get, so Configurator must be filled and marked ready before that fallback runs.
 */
package com.tornebex.photofix.common.config

import com.tornebex.photofix.common.ext.lazyConfig
import com.tiamosu.fly.utils.FlyUtils

@Suppress("PropertyName")
object Config {

    val CHANNEL by lazyConfig<String>("CHANNEL")
    val UM_APP_KEY by lazyConfig<String>("UM_APP_KEY")

    val WX_APP_ID by lazyConfig<String>("WX_APP_ID")
    val WX_APP_SECRET by lazyConfig<String>("WX_APP_SECRET")

    val RANGERS_APP_ID by lazyConfig<String>("RANGERS_APP_ID")

    val TP_ID by lazyConfig<String>("TP_ID")
    val TP_KEY by lazyConfig<String>("TP_KEY")
    // TopOn广告 banner
    val TP_BANNER_ID by lazyConfig<String>("TP_BANNER_ID")

    // 火山
    val HS_ACCESS_KEY_ID by lazyConfig<String>("HS_ACCESS_KEY_ID")
    val HS_SECRET_ACCESS_KEY by lazyConfig<String>("HS_SECRET_ACCESS_KEY")
    val HS_REGION by lazyConfig<String>("HS_REGION")
    val HS_SERVICE by lazyConfig<String>("HS_SERVICE")

    /**
     * Built on first access and then cached. It ends with a slash, so a file name can be appended
     * directly; a cache dir of /x/cache gives /x/cache/history/.
     */
    val historyPicDir by lazy {
        "${FlyUtils.getCacheDir().absolutePath}/history/"
    }

    val clipPicDir by lazy {
        "${FlyUtils.getCacheDir().absolutePath}/clip/"
    }

    // gdt
    val GDT_ACTION_ID by lazyConfig<String>("GDT_ACTION_ID")
    val GDT_ACTION_SECRET by lazyConfig<String>("GDT_ACTION_SECRET")

    // TopOn 激励广告
    val TP_REWARD_ID: String
        get() {
            // Recomputed on every read, so a code set in CommonConfig later replaces the stored
            // one at once. A blank code (empty or only whitespace) falls back to Configurator.get,
            // which throws if the store is not ready or the key is absent.
            return if (com.tornebex.common.app.CommonConfig.tpRewardAdCode.isBlank()){
                Configurator.get("TP_REWARD_ID")
            } else {
                com.tornebex.common.app.CommonConfig.tpRewardAdCode
            }
        }

    // TopOn 插页广告
    val TP_INSERT_ID: String
        get() {
            // Same rule as TP_REWARD_ID, using the insert ad code and the TP_INSERT_ID key.
            return if (com.tornebex.common.app.CommonConfig.tpInsertAdCode.isBlank()){
                Configurator.get("TP_INSERT_ID")
            } else {
                com.tornebex.common.app.CommonConfig.tpInsertAdCode
            }
        }

    // TopOn 开屏广告
    val TP_SPLASH_ID: String
        get() {
            return if (com.tornebex.common.app.CommonConfig.tpSplashAdCode.isBlank()){
                Configurator.get("TP_SPLASH_ID")
            } else {
                com.tornebex.common.app.CommonConfig.tpSplashAdCode
            }
        }

    // TopOn 其他原生广告
    val TP_OTHER_NATIVE_ID: String
        get() {
            // Same fallback rule, using the other-native ad code.
            return if (com.tornebex.common.app.CommonConfig.tpOtherNativeAdCode.isBlank()){
                Configurator.get("TP_OTHER_NATIVE_ID")
            } else {
                com.tornebex.common.app.CommonConfig.tpOtherNativeAdCode
            }
        }

}
