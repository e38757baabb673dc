/*
 * Runs the launch sequence: a privacy consent page, then a two-page feature guide, then SDK setup,
 * background requests and a splash ad before opening MainActivity. Each stage stores a flag in
 * AppPrefs once it is passed, so later launches skip straight ahead through showPrivacy, showGuide
 * and showAd. The version check, the ad-switch request and the ad flow each finish on their own
 * callback, set their own field and then call tryJumpToMain. Only when all three flags are set
 * does the page move on. mainResult records whether that jump reached a foreground MainActivity,
 * and onResume retries it otherwise.
 */
package com.tornebex.photofix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.data.bean.AdCodeResponse
import com.tornebex.common.data.bean.AppConfigResponse
import com.tornebex.common.ext.appScreenHeight
import com.tornebex.common.ext.px2dp
import com.tornebex.common.ext.requestCallback
import com.tornebex.common.ext.setFullScreen
import com.tornebex.common.ext.setupImageLoader
import com.tornebex.common.utils.PermissionHelper
import com.tornebex.common.utils.UMConfig
import com.tornebex.photofix.R
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.data.bean.SplashGuideResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.tornebex.photofix.databinding.ActivitySplashBinding
import com.tornebex.photofix.ext.openWeb
import com.tornebex.photofix.helper.AdHelper
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.adapter.SplashGuideAdapter
import com.tornebex.photofix.ui.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.uroi.sdk.stats.UROIStatsSdk
import com.hjq.permissions.Permission
import com.qq.gdt.action.GDTAction
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.https.HttpsUtils
import com.youth.banner.listener.OnPageChangeListener
import app.util.AdConfigStore
import app.util.AppState
import app.util.DeviceIdManager
import shared.common.core.util.ColorResUtils
import app.http.UrlParamBuilder
import app.media.AppPrefs
import shared.framework.core.component.ad.splash.SplashAdManager
import shared.framework.core.thread.AppExecutors

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * How long a loaded splash ad stays on screen before its timeout marks the ad flow
         * finished.
         */
        const val SPLASH_DELAY_MS = 5000L
    }
    /**
     * Stays null if the binding is not an ActivitySplashBinding; every page method then returns
     * early and shows nothing.
     */
    private val splashBinding: ActivitySplashBinding? by lazy {
        // 基于data-binding框架获取binding实例
        getBinding() as? ActivitySplashBinding
    }

    /**
     * Writes both of its arguments to the debug log under the "rangers" tag.
     */
    private object RangersLogCallback : e.f.a.g {
        override fun a(s: String?, throwable: Throwable?) {
            LogUtils.dTag("rangers", "s = $s,throwable = $throwable")
        }
    }

    /**
     * Set by versionCheck's result callback, whether the request succeeds or fails.
     */
    private var versionChecked: Boolean = false
    /**
     * Set only through markAdFinished, from whichever ad path ends first: switch off, missing
     * config, load failure, dismiss, click or timeout.
     */
    private var adFinished: Boolean = false
    /**
     * Set at the start of adSwitch's result callback, so it is already true when that callback
     * calls markAdFinished.
     */
    private var adSwitchChecked: Boolean = false

    /**
     * null means no jump has been tried yet and true means MainActivity was started while the app
     * was in the foreground. false means the start call failed or the app was in the background,
     * which lets onResume try again.
     */
    private var mainResult: Boolean? = null

    /**
     * Holds the ad display timeout so tryJumpToMain can remove it once the jump happens.
     */
    private var timeoutRunnable: Runnable? = null

    /**
     * Runs only after the permission request has answered, so it comes after the ad-switch request
     * has started. The custom parameters merge the shared URL parameters from UrlParamBuilder into
     * the map before it is passed on.
     */
    private fun initAnalytics() {
        //初始化rangers
        val rangersConfig = e.f.a.l(Config.RANGERS_APP_ID, Config.CHANNEL).apply {
            J0(0)
            j0(true)
            e0(true)
        }
        e.f.a.a.D(Utils.getApp(), rangersConfig)

        //设置自定义参数
        val params = HashMap<String, Any>()
        params["level"] = 8
        params["gender"] = "female"
        params.putAll(UrlParamBuilder.commonParams().urlParamsMap)
        e.f.a.a.n0(params)
        //设置用户唯一ID
        e.f.a.a.w0(DeviceIdManager.getDeviceId())
        //账号登录
        e.f.a.b.j("wechat", true)
        //支付
        e.f.a.b.h("gift", "flower", "008", 1, "wechat", "¥", true, 1)
    }

    /**
     * Called once from showAd, before the version, ad-switch and config requests are sent.
     */
    private fun initAllSdks() {
        initUmengConfig()
        initHttp()
        initAdSdk()

        initRoiStats()
        initGdtAction()
    }

    private fun initAdSdk() {
        // The SDK is set up with the application context and then with the ids from Config.
        e.b.d.b.m.r(false)

        e.b.d.b.m.j(Utils.getApp())

        //初始化广告SDK
        e.b.d.b.m.f(Utils.getApp(), Config.TP_ID, Config.TP_KEY)
    }

    /**
     * Logging is turned off, and the WeChat credentials come from Config.
     */
    private fun initUmengConfig() {
        //初始化友盟key
        UMConfig.init(Config.UM_APP_KEY, Config.CHANNEL, logEnabled = false)

        //初始化友盟微信登录
        UMConfig.initWeixin(Config.WX_APP_ID, Config.WX_APP_SECRET)
    }

    private fun initRoiStats() {
        UROIStatsSdk.init(Utils.getApp(), Config.RANGERS_APP_ID)
        UROIStatsSdk.openDebug(false)
    }

    /**
     * Each timeout is 10 s (1000 × 10 ms), failed requests are retried twice, and callbacks run on
     * the shared io executor instead of the main thread.
     */
    private fun initHttp() {
        //BaseUrl要以 / 结尾
        FlyHttp.getInstance()
            .setBaseUrl("http://api.example:8080/")
            .setReadTimeOut(1000L * 10)
            .setWriteTimeOut(1000L * 10)
            .setConnectTimeout(1000L * 10)
            .setRetryCount(2)
            .setCertificates()
            .setHostnameVerifier(HttpsUtils.DefaultHostnameVerifier())
            .setCallbackExecutor(AppExecutors.get().ioExecutor())
            .setPrintEnable(false)
    }

    /**
     * Reports START_APP every time showAd runs; the channel is passed as the action id.
     */
    private fun initGdtAction() {
        val application = Utils.getApp()
        val appid = Config.GDT_ACTION_ID
        val key: String = Config.GDT_ACTION_SECRET
        val actId = Config.CHANNEL // 渠道ID
        GDTAction.init(application, appid, key, actId)

        // 上报App启动
        GDTAction.logAction("START_APP")
    }

    // 版本检查、广告流程与广告开关都完成后才进入主页
    private fun tryJumpToMain(){
        // Each of the three async paths sets its flag and then calls this, so whichever finishes
        // last triggers the jump, in any order, and later ad callbacks don't jump again. The ad
        // manager and the pending timeout are cancelled so neither can fire after the jump.
        if (mainResult != true && versionChecked && adFinished && adSwitchChecked) {

            SplashAdManager.cancel()

            removeCallbacks(timeoutRunnable)

            //页面跳转
            mainResult = ActivityUtils.startActivity(Intent(this, MainActivity::class.java))

            // If the app has gone to the background, mainResult is reset to false so the jump is
            // repeated the next time the page resumes.
            if (mainResult == true && !AppUtils.isAppForeground()) {
                mainResult = false
            }
        }
    }

    /**
     * A launcher intent can reach a task that already holds activities, for example when the app
     * is opened from the home screen again. In that case this page closes and returns false, so
     * nothing else in it runs.
     */
    override fun checkLaunchState(savedInstanceState: Bundle?): Boolean {
        if(!super.checkLaunchState(savedInstanceState)) return false
        //非任务栈根且由桌面启动时，关闭当前页面
        if (!isTaskRoot && intent != null) {
            val mainAction = intent.action
            val hasLaunchCategory = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            if (Intent.ACTION_MAIN == mainAction && hasLaunchCategory) {
                finish()
                return false
            }
        }

        //初始化全局ImageLoader
        setupImageLoader()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Every launch goes through showPrivacy first, which forwards to the guide or the ad stage
     * when earlier stages were already passed.
     */
    override fun initView(rootView: View?) {

        showPrivacy()
    }

    /**
     * Shows the ad layout and hides the guide. It then starts the SDKs and the version and config
     * requests in parallel, and only after the permission request answers does it start the
     * ad-switch check and analytics.
     */
    private fun showAd() {
        val adBinding = splashBinding?.layoutSplashAd ?: return

        adBinding.splashAdCl.visibility = View.VISIBLE
        splashBinding?.layoutSplashGuide?.splashGuideFl?.isVisible = false

        initAllSdks()

        versionCheck()

        getAdCode()

        // The callback runs whether permissions are granted or denied, so a refusal never holds up
        // the ad flow or the jump.
        requestPermission {
            adSwitch {
                showSplashAd(adBinding.splashAdFlAd)
            }
            initAnalytics()
        }
    }

    /**
     * isCallback makes sure the callback runs only once, even if both a grant and a denial are
     * reported for the same request.
     */
    private fun requestPermission(callback: () -> Unit = {}) {
        // 回调只执行一次
        var isCallback = true
        PermissionHelper.createBuilder(this)
            .addPermissions(
                *Permission.Group.STORAGE,
                "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE"
            )
            .request {
                onGranted { _, _ ->
                    if (PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                        AgentEvent.storagePermissionGranted()
                    }
                    if (isCallback) {
                        isCallback = false
                        callback.invoke()
                    }
                }
                onDenied { _, _ ->
                    if (isCallback) {
                        isCallback = false
                        callback.invoke()
                    }
                    if (!PermissionHelper.isGranted(*Permission.Group.STORAGE)) {
                        AgentEvent.storagePermissionDenied()
                    }
                    false
                }
            }
    }

    /**
     * A result code below zero is read as audit mode; for example, code -1 gives state true, which
     * is saved and sets isShowPrivacyDialog. On an exception the last saved status is used
     * instead.
     */
    private fun versionCheck() {
        DataRepository.getInstance().requestVersionCheck(requestCallback(showLoading = false) {
            onResult {
                versionChecked = true
                val state = it.code < 0
                if (it.exception != null) {
                    AppState.isShowPrivacyDialog = AppPrefs.lastAuditStatus
                } else {
                    AppPrefs.lastAuditStatus = state
                    AppState.isShowPrivacyDialog = state
                }
                tryJumpToMain()
            }
        })
    }

    /**
     * SplashAdManager is started before the request and is later cancelled either in onAdLoaded or
     * in tryJumpToMain.
     */
    private fun adSwitch(requestAd: () -> Unit) {
        SplashAdManager.start()
        DataRepository.getInstance().requestAdSwitch(requestCallback(showLoading = false) {
            onResult {
                adSwitchChecked = true
                // On a network failure the last saved switch decides, so an offline launch behaves
                // like the previous one.
                if (it.exception != null) {
                    val lastShowAd = AppPrefs.lastShowAd
                    AppState.isShowAd = lastShowAd
                    if (lastShowAd) {
                        requestAd.invoke()
                    } else {
                        markAdFinished()
                    }
                    return@onResult
                }
                val result = it.getJSONObj()
                // A missing body ends the ad flow and leaves the saved switch unchanged.
                if (result == null) {
                    markAdFinished()
                    return@onResult
                }
                // Only "show" equal to 1 enables the ad; for example, {"show":0} saves false and
                // finishes at once.
                val showAd = result.optInt("show") == 1
                AppPrefs.lastShowAd = showAd
                AppState.isShowAd = showAd
                if (showAd) {
                    requestAd.invoke()
                } else {
                    markAdFinished()
                }
            }
        })
    }

    /**
     * This request sets no flag, so the jump never waits for it; the ad codes and app config may
     * arrive after MainActivity opens.
     */
    private fun getAdCode() {
        DataRepository.getInstance().requestConfig(requestCallback(showLoading = false) {
            onResult {
                val result = it.getJSONObj()
                // If the body is null, the earlier AdConfigStore and AppState values are kept; the
                // whole body is also parsed into AppConfigResponse.
                if (result != null) {
                    val splashAdCode = result.optString("splashAdCode")
                    val insertAdCode = result.optString("insertAdCode")
                    val rewardAdCode = result.optString("rewardAdCode")
                    val otherNativeAdCode = result.optString("otherNativeAdCode")

                    AdConfigStore.adConfig = AdCodeResponse(
                        splashAdCode,
                        insertAdCode,
                        rewardAdCode,
                        otherNativeAdCode = otherNativeAdCode
                    )
                    AppState.appConfig = GsonUtils.fromJson(result.toString(), AppConfigResponse::class.java)
                }
                LogUtils.dTag("dev_user", "adCodeConfig:${AdConfigStore.adConfig}")
            }
        })
    }

    /**
     * Used both on the way in and as the target of the privacy agree button. When the guide has
     * already been seen it forwards straight to showAd.
     */
    private fun showGuide() {
        if (!AppPrefs.showSplashGuide) {
            showAd()
            return
        }

        statusBarConfig {
            statusBarDarkFont(false)
        }

        val guideBinding = splashBinding?.layoutSplashGuide ?: return

        guideBinding.splashGuideFl.visibility = View.VISIBLE
        splashBinding?.layoutSplashPrivacy?.splashPrivacyCl?.isVisible = false

        val guideList = ArrayList<SplashGuideResponse>()

        var convertImageBefore: Int
        var convertImageAfter: Int
        var enhanceImageBefore: Int
        var enhanceImageAfter: Int
        // Screens shorter than 677 dp get the example1 images; taller screens get the splash_
        // images.
        if (appScreenHeight.px2dp < 677) {
            val convertImages = arrayListOf(R.drawable.convert_example1_before,R.drawable.convert_example1_after)
            val enhanceImages = arrayListOf(R.drawable.enhance_example1_before,R.drawable.enhance_example1_after)

            convertImageBefore = convertImages[0]
            convertImageAfter = convertImages[1]

            enhanceImageBefore = enhanceImages[0]
            enhanceImageAfter = enhanceImages[1]
        } else {
            convertImageBefore = R.drawable.splash_convert_before
            convertImageAfter = R.drawable.splash_convert_after

            enhanceImageBefore = R.drawable.splash_enhance_before
            enhanceImageAfter = R.drawable.splash_enhance_after
        }

        guideList.add(
            SplashGuideResponse(
                convertImageBefore,
                convertImageAfter,
                "黑白照片上色",
                "智能识别图片填充色彩，图变鲜活"
            )
        )
        guideList.add(
            SplashGuideResponse(
                enhanceImageBefore,
                enhanceImageAfter,
                "图片修复",
                "调整清晰度，画面更加自然清晰"
            )
        )

        guideBinding.splashGuideBanner.apply {
            // 引导页不循环、不自动轮播，currentItem 即页码
            isAutoLoop(false)
            setAdapter(SplashGuideAdapter(guideList), false)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Page 0 shows the step-one icon and any other page shows step two.
                override fun onPageSelected(position: Int) {
                    val res =
                        if (position == 0) R.drawable.icon_guide_step1 else R.drawable.icon_guide_step2
                    guideBinding.ivStep.setImageDrawable(ColorResUtils.getDrawable(res))
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }

        // Page 0 moves to page 1, while page 1 ends the guide; with only two pages, no other index
        // occurs.
        guideBinding.tvNextStep.setOnClickListener {
            val currentItem = guideBinding.splashGuideBanner.currentItem
            if (currentItem == 0) {
                guideBinding.splashGuideBanner.setCurrentItem(currentItem + 1)
            } else if (currentItem == 1) {
                //引导结束，进入下一步
                AppPrefs.showSplashGuide = false
                // showPrivacy is reached with its flag already cleared, so it forwards to
                // showGuide. That call in turn, with the guide flag now cleared, goes on to
                // showAd.
                showPrivacy()
            }
        }
    }

    /**
     * Shown until the user agrees. Once the flag is cleared it simply forwards to showGuide.
     */
    private fun showPrivacy() {
        if (!AppPrefs.showSplashPrivacy) {
            showGuide()
            return
        }

        statusBarConfig {
            statusBarDarkFont(true)
        }

        val privacyBinding = splashBinding?.layoutSplashPrivacy ?: return

        privacyBinding.splashPrivacyCl.visibility = View.VISIBLE

        val appName = CommonConfig.appName

        SpanUtils.with(privacyBinding.tvWelcome)
            .append("欢迎使用\n$appName")
            .create()

        SpanUtils.with(privacyBinding.splashPrivacyTvPrompt)
            .append("感谢您使用${appName}APP！\n")
            .append("为了给您提供便捷的老照片修复方式与更优质的服务，${appName}将会使用您的以下信息。请在使用前阅读并同意")
            .setLeadingMargin(privacyBinding.splashPrivacyTvPrompt.textSize.toInt() * 2, 0)
            .append("《隐私政策与使用条款》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openWeb(
                        "http://privacy.example:8088/html/newprivate",
                        "《隐私政策与使用条款》"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorResUtils.getColor(R.color.colorPrimary)
                }
            })
            .append("，若选择不同意，将无法使用我们的产品与服务。")
            .create()

        privacyBinding.splashPrivacyTvAgree.clickNoRepeat {
            // The flag is cleared before showGuide so that the guide's later call to showPrivacy
            // passes straight through.
            AppPrefs.showSplashPrivacy = false
            showGuide()

            AgentEvent.startPermissionAgree()
        }

        // Disagreeing only logs the event and shows a toast; the page stays open and no later
        // stage runs.
        privacyBinding.splashPrivacyTvDisAgree.clickNoRepeat {
            AgentEvent.startPermissionDisagree()

            showToast("需要您的同意后才可继续使用${appName}")
        }
    }

    /**
     * Every callback except onAdLoaded finishes the ad flow at once. A loaded ad instead ends on
     * dismiss or click, or after SPLASH_DELAY_MS, whichever comes first.
     */
    private fun showSplashAd(flAd: FrameLayout) {
        AdHelper.loadSplashAd(this) {
            onAdLoaded { flAdView, _ ->
                SplashAdManager.cancel()
                flAd.addView(flAdView)
                setFullScreen(this@SplashActivity)

                // Stored in the field so that tryJumpToMain can remove it if the jump happens
                // before the delay runs out.
                timeoutRunnable = Runnable {
                    markAdFinished()
                }
                postDelayed(timeoutRunnable, SPLASH_DELAY_MS)
            }
            onAdFailed {
                markAdFinished()
            }

            onAdDismissed {
                markAdFinished()
            }

            onAdClicked {
                markAdFinished()
                false
            }
        }.show()
    }

    /**
     * Called from every ad path; calling it more than once is harmless, since tryJumpToMain checks
     * mainResult.
     */
    private fun markAdFinished() {
        adFinished = true
        tryJumpToMain()
    }

    override fun initData() {}

    /**
     * Finishes a jump that was started while the app was in the background; before any attempt,
     * mainResult is null and nothing happens here.
     */
    override fun onResume() {
        super.onResume()
        if (mainResult == false) {
            tryJumpToMain()
        }
    }

    override fun onInitDone() {}
}
