/*
 * Wraps the Umeng analytics and social SDKs behind one singleton that gates its calls on a single
 * initialized flag. init sets the flag, starts the SDK with the app context and turns on automatic
 * page tracking. initWeixin, doOauthVerify, isAuthorized and isInstalled throw if init has not
 * run, while release, handleActivityResult, saveInstanceState and the page hooks quietly do
 * nothing instead. doOauthVerify builds an AuthCallbacks from a lambda and wraps it in an
 * AuthListenerAdapter, through which the SDK reports each authorization step.
 */
package com.tornebex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tornebex.common.app.CommonConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.blankj.utilcode.util.Utils

object UMConfig {

    /**
     * Set only by init and never cleared, so release does not reset it.
     */
    private var initialized = false

    /**
     * Throws a RuntimeException when init has not been called; the four methods that need the SDK
     * set up call it first.
     */
    private fun ensureInitialized() {
        if (!initialized) {
            throw RuntimeException("Config is not init，u should call init first!")
        }
    }

    /**
     * 获取授权
     * @param activity
     * @param onAuthCallback 授权回调
     * @param platform 授权平台[SHARE_MEDIA.WEIXIN]
     * @param isDeleteOauth 每次登录是否获取授权
     */
    fun doOauthVerify(
        activity: Activity,
        platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
        isDeleteOauth: Boolean = false,
        onAuthCallback: (AuthCallbacks.() -> Unit) = {}
    ) {
        ensureInitialized()

        // Runs the caller's lambda against a fresh AuthCallbacks, so only the handlers it
        // registers are set and the rest stay null.
        val authCallbacks = AuthCallbacks().apply { onAuthCallback() }

        // Every call sets the share config, so a false after an earlier true stops the forced
        // authorization.
        UMShareConfig().apply {
            //每次都调用authorize
            isNeedAuthOnGetUserInfo(isDeleteOauth)
        }.run {
            UMShareAPI.get(activity).setShareConfig(this)
        }

        // Asks the SDK for the platform's user info; the adapter forwards each resulting SDK
        // callback to the matching handler.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, AuthListenerAdapter(authCallbacks))
    }

    /**
     * 友盟初始化，建议在application中调用
     */
    fun init(
        appKey: String, channel: String, pushSecret: String? = null, logEnabled: Boolean = false
    ) {
        initialized = true
        //调用初始化方法之一，如果初始化涉及本地文件读写，需要传入Application
        UMConfigure.init(
            Utils.getApp(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret
        )
        //设置 Page 统计模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //设置是否输出日志
        UMConfigure.setLogEnabled(logEnabled)
    }

    /**
     * 设置 Weixin
     * @param wxAppId appid对应您的应用
     * @param wxAppSecret APP对应的密钥
     */
    fun initWeixin(wxAppId: String, wxAppSecret: String) {
        ensureInitialized()

        PlatformConfig.setWeixin(wxAppId, wxAppSecret)
        PlatformConfig.setWXFileProvider("${CommonConfig.packageName}.utilcode.provider")
    }

    /**
     * 是否授权
     * @param platform 平台[SHARE_MEDIA.WEIXIN]
     */
    fun isAuthorized(activity: Activity, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN): Boolean {
        ensureInitialized()

        return UMShareAPI.get(activity).isAuthorize(activity, platform)
    }

    /**
     * 是否安装
     */
    fun isInstalled(activity: Activity, platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN): Boolean {
        ensureInitialized()

        return UMShareAPI.get(activity).isInstall(activity, platform)
    }

    /**
     * Unlike the setup-dependent methods, this and the lifecycle and page hooks below check the
     * flag and skip the SDK when init has not run, so they can be called from every activity or
     * fragment unconditionally.
     */
    fun release(context: Context) {
        if (initialized) {
            UMShareAPI.get(context).release()
        }
    }

    fun handleActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (initialized) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        }
    }

    fun saveInstanceState(context: Context, outState: Bundle) {
        if (initialized) {
            UMShareAPI.get(context).onSaveInstanceState(outState)
        }
    }

    /**
     * 这些代码需要手动添加在每个 Activity 类库不能实现自动统计的 Fragment 中实现，以替换 Activity 中的实现代码
     * @param pageName 根据自己的项目，自定义TAG规则
     */
    fun onPageEnd(pageName: String) {
        if (initialized) {
            MobclickAgent.onPageEnd(pageName)
        }
    }

    fun onPageStart(pageName: String) {
        if (initialized) {
            MobclickAgent.onPageStart(pageName)
        }
    }

    /**
     * Bridges the SDK's UMAuthListener to AuthCallbacks; the safe call skips any handler left
     * null, so events with no registered handler are dropped.
     */
    class AuthListenerAdapter(
        private val authCallbacks: AuthCallbacks
    ) : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
            authCallbacks.onStart?.invoke(platform)
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
            authCallbacks.onComplete?.invoke(platform, action, data)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
            authCallbacks.onError?.invoke(platform, action, throwable)
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            authCallbacks.onCancel?.invoke(platform, action)
        }
    }

    /**
     * Holds one optional handler per authorization event, and each function sets its matching
     * property, which lets the doOauthVerify lambda register a handler in block style, such as
     * onComplete { platform, action, data -> ... }. A later call for the same event replaces the
     * earlier handler.
     */
    class AuthCallbacks {
        var onStart: ((SHARE_MEDIA?) -> Unit)? = null
        var onComplete: ((SHARE_MEDIA?, Int, Map<String, String>?) -> Unit)? = null
        var onError: ((SHARE_MEDIA?, Int, Throwable?) -> Unit)? = null
        var onCancel: ((SHARE_MEDIA?, Int) -> Unit)? = null

        fun onCancel(onCancel: (SHARE_MEDIA?, Int) -> Unit) {
            this.onCancel = onCancel
        }

        fun onComplete(onComplete: (SHARE_MEDIA?, Int, Map<String, String>?) -> Unit) {
            this.onComplete = onComplete
        }

        fun onError(onError: (SHARE_MEDIA?, Int, Throwable?) -> Unit) {
            this.onError = onError
        }

        fun onStart(onStart: (SHARE_MEDIA?) -> Unit) {
            this.onStart = onStart
        }
    }
}
