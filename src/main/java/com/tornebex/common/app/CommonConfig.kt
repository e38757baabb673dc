/*
 * Holds app, device and ad-placement values for the whole process. Most are computed once on first
 * access through lazy and then kept. CommonApp compares packageName with the process name when
 * setting up WebView. The ad codes all come from one AdConfigStore.adConfig object, read the first
 * time any ad code is used. Each code is then trimmed once and stays fixed.
 */
package com.tornebex.common.app

import app.util.AdConfigStore
import app.util.NetworkType
import app.util.SystemVersionInfo
import com.tornebex.common.data.bean.AdCodeResponse
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import java.net.URLEncoder
import java.util.TimeZone

/**
 * <pre>
 * 项目中的一些常量集
 * </pre>
 */
object CommonConfig {

    /**
     * 应用的版本名称
     */
    val versionName: String by lazy {
        AppUtils.getAppVersionName()
    }

    /**
     * 应用的版本号码
     */
    val versionCode: Int by lazy {
        AppUtils.getAppVersionCode()
    }

    /**
     * 应用包名
     */
    val packageName: String by lazy {
        AppUtils.getAppPackageName()
    }

    /**
     * 系统版本号
     */
    val systemVersion: String by lazy {
        SystemVersionInfo.systemVersion
    }

    /**
     * This is a plain getter, not lazy, so every read queries NetworkType again and reflects the
     * current connection.
     */
    val networkType: String
        get() {
            return NetworkType.getNetworkType()
        }

    /**
     * 当前设备类型
     */
    val deviceModel: String by lazy {
        // The model is URL-encoded as UTF-8, so it can go into a query string; "Pixel 7" becomes
        // "Pixel+7".
        URLEncoder.encode(DeviceUtils.getModel(), "UTF-8")
    }

    /**
     * 本地语言，比如中文zh
     */
    val localLanguage: String by lazy { LanguageUtils.getAppContextLanguage().language }

    /**
     * 本地国家码，比如中国CN
     */
    val localCountry: String by lazy { LanguageUtils.getAppContextLanguage().country }

    /**
     * 时区
     */
    val timeZone: String by lazy {
        // The false argument means the standard-time name is returned even during daylight saving;
        // America/Los_Angeles gives "PST" in summer too.
        TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * 应用的名称
     */
    val appName: String by lazy {
        AppUtils.getAppName()
    }

    /**
     * 广告配置
     */
    private val tpAdConfig: AdCodeResponse by lazy {
        // All seven ad codes read this single lazily captured object, so they share one snapshot
        // of the store.
        AdConfigStore.adConfig
    }

    /**
     * 开屏广告代码
     */
    val tpSplashAdCode: String by lazy {
        // trim removes surrounding whitespace from the configured value; " 123 " becomes "123".
        // Every ad code below follows the same pattern.
        tpAdConfig.splashAdCode.trim()
    }

    /**
     * 插屏广告代码
     */
    val tpInsertAdCode: String by lazy {
        tpAdConfig.insertAdCode.trim()
    }

    /**
     * 激励广告代码
     */
    val tpRewardAdCode: String by lazy {
        tpAdConfig.rewardAdCode.trim()
    }

    /**
     * 金币处的原生广告代码
     */
    val tpCoinNativeAdCode: String by lazy {
        tpAdConfig.coinNativeAdCode.trim()
    }

    /**
     * 其它位置的原生广告代码
     */
    val tpOtherNativeAdCode: String by lazy {
        tpAdConfig.otherNativeAdCode.trim()
    }

    /**
     * 退出界面的原生广告代码
     */
    val tpExitNativeAdCode: String by lazy {
        tpAdConfig.exitNativeAdCode.trim()
    }

    /**
     * 优惠券激励广告代码
     */
    val tpTbCouponRewardAdCode: String by lazy {
        tpAdConfig.tbCouponRewardAdCode.trim()
    }
}
