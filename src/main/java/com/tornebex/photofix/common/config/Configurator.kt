/*
 * Stores configuration in one process-wide key-value map and offers chained with* setters to fill
 * it and a static get to read it. The map lives in the companion object, so every Configurator
 * instance shares it. The usual order is to call the setters on instance, then markReady, and only
 * then use get. Before markReady, get throws, because it asks the singleton to verify the ready
 * flag.
 */
package com.tornebex.photofix.common.config

import kotlin.LazyThreadSafetyMode

class Configurator {
    companion object {
        /**
         * Keys are the fixed strings written by the setters, plus the CONFIG_READY flag.
         */
        private val mConfigs = HashMap<Any, Any>()
        val instance: Configurator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Configurator() }

        /**
         * The cast to an erased T does not check the type, so a wrong T fails later at the caller.
         * Only a missing or null value throws here. For example, get("TP_ID") before withTopOnId
         * gives "TP_ID IS NULL".
         */
        fun <T> get(key: Any): T {
            instance.verifyReady()
            return mConfigs[key] as? T ?: throw NullPointerException("$key IS NULL")
        }
    }

    /**
     * Runs whenever any Configurator is constructed. Constructing a new one sets the shared flag
     * back to false even after markReady.
     */
    init {
        mConfigs.put("CONFIG_READY", false)
    }

    fun markReady() {
        mConfigs.put("CONFIG_READY", true)
    }

    private fun verifyReady() {
        // Blocks only while the flag is exactly false. A missing flag would pass.
        if (mConfigs["CONFIG_READY"] as? Boolean == false) {
            throw RuntimeException("Configuration is not ready，call configure")
        }
    }

    /**
     * Every setter works this way: it overwrites any earlier value under its fixed key and returns
     * this for chaining. Calls after markReady still take effect on the next get.
     */
    fun withChannel(channel: String): Configurator {
        mConfigs["CHANNEL"] = channel
        return this
    }

    fun withGdtActionId(gdtActionId: String): Configurator {
        mConfigs["GDT_ACTION_ID"] = gdtActionId
        return this
    }

    fun withGdtActionSecret(gdtActionSecret: String): Configurator {
        mConfigs["GDT_ACTION_SECRET"] = gdtActionSecret
        return this
    }

    fun withHsAccessKeyId(hsAccessKeyId: String): Configurator {
        mConfigs["HS_ACCESS_KEY_ID"] = hsAccessKeyId
        return this
    }

    fun withHsRegion(hsRegion: String): Configurator {
        mConfigs["HS_REGION"] = hsRegion
        return this
    }

    fun withHsSecretAccessKey(hsSecretAccessKey: String): Configurator {
        mConfigs["HS_SECRET_ACCESS_KEY"] = hsSecretAccessKey
        return this
    }

    fun withHsService(hsService: String): Configurator {
        mConfigs["HS_SERVICE"] = hsService
        return this
    }

    fun withRangersAppId(rangersAppId: String): Configurator {
        mConfigs["RANGERS_APP_ID"] = rangersAppId
        return this
    }

    fun withBannerId(bannerId: String): Configurator {
        mConfigs["TP_BANNER_ID"] = bannerId
        return this
    }

    fun withTopOnId(topOnId: String): Configurator {
        mConfigs["TP_ID"] = topOnId
        return this
    }

    fun withInsertId(insertId: String): Configurator {
        mConfigs["TP_INSERT_ID"] = insertId
        return this
    }

    fun withTopOnKey(topOnKey: String): Configurator {
        mConfigs["TP_KEY"] = topOnKey
        return this
    }

    fun withOtherNativeId(otherNativeId: String): Configurator {
        mConfigs["TP_OTHER_NATIVE_ID"] = otherNativeId
        return this
    }

    fun withRewardId(rewardId: String): Configurator {
        mConfigs["TP_REWARD_ID"] = rewardId
        return this
    }

    fun withSplashId(splashId: String): Configurator {
        mConfigs["TP_SPLASH_ID"] = splashId
        return this
    }

    fun withUmAppKey(umAppKey: String): Configurator {
        mConfigs["UM_APP_KEY"] = umAppKey
        return this
    }

    fun withWxAppId(wxAppId: String): Configurator {
        mConfigs["WX_APP_ID"] = wxAppId
        return this
    }

    fun withWxAppSecret(wxAppSecret: String): Configurator {
        mConfigs["WX_APP_SECRET"] = wxAppSecret
        return this
    }
}
