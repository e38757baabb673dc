/*
 * Wraps TopOn's banner, interstitial, native, reward and splash loaders. Each one forwards every
 * ad event to the caller's callback block and adds tracking calls to AgentEvent. The public entry
 * points are showInsertAd, showOtherNativeAd, showRewardAd and loadSplashAd; the other loaders are
 * private. isShowInsertAd and isShowSplashAd are separate checks that callers can run before those
 * entry points. Neither check passes if the owner is a Fragment that is not added, if
 * AppState.isPrivacyReady is false, if there is no network, or while a full-screen ad is flagged
 * as showing. isShowInsertAd also requires the owner's activity to be the top activity.
 */
package com.tornebex.photofix.helper

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tornebex.common.ext.pt2px
import com.tornebex.photofix.common.config.Config
import com.tornebex.topon.TopOn
import com.tornebex.topon.banner.BannerConfig
import com.tornebex.topon.banner.BannerLoader
import com.tornebex.topon.interstitial.InterstitialAdConfig
import com.tornebex.topon.interstitial.InterstitialAdLoader
import com.tornebex.topon.nativead.NativeAdConfig
import com.tornebex.topon.nativead.NativeAdLoader
import com.tornebex.topon.reward.RewardAdConfig
import com.tornebex.topon.reward.RewardAdLoader
import com.tornebex.topon.splash.SplashAdConfig
import com.tornebex.topon.splash.SplashAdLoader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.uroi.sdk.stats.UROIStatsSdk
import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum
import com.bytedance.uroi.sdk.stats.sdk.ad.event.UROIAdEvent
import e.b.d.b.b
import e.b.d.b.k
import app.ad.SplashAdState
import app.ads.AdPreloader
import app.ads.getFragmentActivity
import app.util.AppState
import lib.base.topon.banner.BannerAdCallbacks
import lib.base.topon.interstitial.InterstitialAdCallbacks
import lib.base.topon.nativead.DefaultNativeAdRender
import lib.base.topon.nativead.NativeAdCallbacks
import lib.base.topon.nativead.NativeAdRender
import lib.base.topon.reward.RewardAdCallbacks
import lib.base.topon.splash.SplashAdCallbacks

/**
 * Every loader goes through TopOn and reports shows and clicks to UROIStatsSdk. Interstitial,
 * reward and splash loads also toggle SplashAdState.isFullScreenAdShowing. While it is true,
 * isShowInsertAd and isShowSplashAd return false, so a second full-screen ad is held back.
 */
object AdHelper {

    // ===== 埋点 =====
    private fun sendAdEvent(info: b?, operate: UROIAdEnum.Operate, adType: String) {
        // Turns the adType key into the Chinese event label sent as event_id_cp. For example,
        // "banner" becomes "横幅广告", and any key not listed, such as a misspelled one, becomes
        // "其他广告".
        val eventName = when (adType) {
            "banner" -> {
                "横幅广告"
            }

            "splash" -> {
                "开屏广告"
            }

            "rewarded" -> {
                "激励视频广告"
            }

            "flow" -> {
                "信息流广告"
            }

            "interstitial" -> {
                "插屏广告"
            }

            else -> {
                "其他广告"
            }
        }

        // Builds one UROI ad event from info through the helpers below. With a null info the
        // placement id is empty, the ADN is other and the price string is "0.0". The union type is
        // always bidding.
        UROIStatsSdk.onAdEvent(
            UROIAdEvent.Builder()
                .event_id_cp(eventName)
                .ad_placement_id(getPlacementId(info))
                .ad_operate(operate)
                .ad_adn(getAdNetwork(info))
                .ad_union_type(UROIAdEnum.UnionType.bidding)
                .ad_price(getBidPrice(info).toString())
                .statisticssdk_first_channel(UROIAdEnum.Channel.bytedance_local)
                .statisticssdk_second_channel("")
                .ad_type(adType)
                .build()
        )
    }

    /**
     * Gives 0.0 when info is null or its r() is null, so the price sent by sendAdEvent never reads
     * "null".
     */
    private fun getBidPrice(info: b?): Double {
        return info?.r() ?: 0.0
    }

    // 将广告平台 id 映射为回调给激励广告调用方的渠道编码
    private fun mapChannelCode(info: b?): Int {
        // For example, p() == 15 gives 2 and p() == 8 gives 1. A null info or any unlisted value
        // gives 0. showRewardAd passes this code to its caller.
        return when (info?.p()) {
            2 -> 3
            8 -> 1
            12 -> 4
            15 -> 2
            28 -> 5
            else -> 0
        }
    }


    /**
     * Empty string when info is null or q() returns null.
     */
    private fun getPlacementId(info: b?): String = info?.q().orEmpty()

    /**
     * Switches on the same p() value as mapChannelCode, but has no case for 15. For example, 8
     * gives "gdt", and null or any other value gives "csj".
     */
    private fun getChannelName(info: b?): String = when (info?.p()) {
        2 -> "admob"
        8 -> "gdt"
        12 -> "unity"
        28 -> "ks"
        else -> "csj"
    }

    /**
     * Pairs case for case with getChannelName. For example, 8 gives "2300", and the default is
     * "5300".
     */
    private fun getChannelId(info: b?): String = when (info?.p()) {
        2 -> "3001"
        8 -> "2300"
        12 -> "6001"
        28 -> "7300"
        else -> "5300"
    }

    /**
     * Here 15 has its own case (bytedance_pangle) and 12 does not, so 12 and null both give
     * ADN.other.
     */
    private fun getAdNetwork(info: b?): UROIAdEnum.ADN = when (info?.p()) {
        2 -> UROIAdEnum.ADN.admob
        8 -> UROIAdEnum.ADN.gdt
        15 -> UROIAdEnum.ADN.bytedance_pangle
        28 -> UROIAdEnum.ADN.quick_worker
        else -> UROIAdEnum.ADN.other
    }


    // ===================== 横幅广告 =====================
    private fun loadBanner(
        owner: LifecycleOwner,
        config: BannerConfig,
        frameLayout: FrameLayout,
        bannerCallback: BannerAdCallbacks.() -> Unit = {},
    ): BannerLoader = TopOn.loadBanner(owner, config, frameLayout) {
        // Every handler builds a fresh BannerAdCallbacks and re-runs the caller's block on it,
        // then invokes the matching field if the block set it. An event the caller did not
        // register is skipped through ?.invoke.
        onLoadStart {
            BannerAdCallbacks().apply(bannerCallback).loadStart?.invoke()
        }
        onLoaded {
            BannerAdCallbacks().apply(bannerCallback).loaded?.invoke(it)
        }
        onLoadFailed {
            BannerAdCallbacks().apply(bannerCallback).loadFailed?.invoke(it)
        }
        onShown {
            // The UROI show event is sent before the caller's shown handler, so it is reported
            // even if that handler throws.
            sendAdEvent(it, UROIAdEnum.Operate.ad_show, "banner")
            BannerAdCallbacks().apply(bannerCallback).shown?.invoke(it)
        }
        onAutoRefreshed {
            BannerAdCallbacks().apply(bannerCallback).autoRefreshed?.invoke(it)
        }
        onClicked {
            sendAdEvent(it, UROIAdEnum.Operate.ad_click, "banner")
            BannerAdCallbacks().apply(bannerCallback).clicked?.invoke(it)
        }
        onCanClose {
            // If the caller sets no canClose, the result is true, so the banner may close.
            BannerAdCallbacks().apply(bannerCallback).canClose?.invoke(it) ?: true
        }
        onClosed {
            BannerAdCallbacks().apply(bannerCallback).closed?.invoke(it)
        }
        onAutoRefreshFailed {
            BannerAdCallbacks().apply(bannerCallback).autoRefreshFailed?.invoke(it)
        }
    }


    // ===================== 插屏广告 =====================
    private fun loadInterstitialAd(
        owner: LifecycleOwner,
        isShowAd: Boolean = true,
        interstitialAdConfig: InterstitialAdConfig,
        interstitialAdCallback: InterstitialAdCallbacks.() -> Unit = {},
    ): InterstitialAdLoader {
        // The flag raised at load start is cleared at load end and raised again on show. Closing
        // or a show failure clears it again. Keep these assignments paired, or isShowInsertAd and
        // isShowSplashAd stay false.
        val loader = TopOn.loadInterstitialAd(owner, interstitialAdConfig) {
            onLoadStart {
                // Raised as soon as a load starts, so another full-screen ad is not started while
                // this one is still loading.
                SplashAdState.isFullScreenAdShowing = true
                InterstitialAdCallbacks().apply(interstitialAdCallback).loadStart?.invoke()

                AgentEvent.trackEvent10036()
            }
            onLoaded {
                InterstitialAdCallbacks().apply(interstitialAdCallback).loaded?.invoke(it)

                // A successful load records two separate tracking events, in this order.
                AgentEvent.trackEvent10037()

                AgentEvent.trackEvent10038()
            }
            onLoadFailed {
                // Clears the flag on a failed load, which lets later eligibility checks pass
                // again.
                SplashAdState.isFullScreenAdShowing = false
                InterstitialAdCallbacks().apply(interstitialAdCallback).loadFailed?.invoke(it)
            }
            onLoadEnd {
                SplashAdState.isFullScreenAdShowing = false
                InterstitialAdCallbacks().apply(interstitialAdCallback).loadEnd?.invoke()
            }
            onShown {
                // Raised again here because onLoadEnd has already cleared it before the ad is
                // displayed.
                SplashAdState.isFullScreenAdShowing = true
                sendAdEvent(it, UROIAdEnum.Operate.ad_show, "interstitial")
                InterstitialAdCallbacks().apply(interstitialAdCallback).shown?.invoke(it)
            }
            onShowStop {
                InterstitialAdCallbacks().apply(interstitialAdCallback).showStop?.invoke(it)
            }
            onClicked {
                sendAdEvent(it, UROIAdEnum.Operate.ad_click, "interstitial")
                InterstitialAdCallbacks().apply(interstitialAdCallback).clicked?.invoke(it)

                AgentEvent.trackEvent10039()
            }
            onClosed {
                // Clearing the flag on close is what allows the next interstitial or splash ad.
                SplashAdState.isFullScreenAdShowing = false
                InterstitialAdCallbacks().apply(interstitialAdCallback).closed?.invoke(it)
            }
            onReward {
                InterstitialAdCallbacks().apply(interstitialAdCallback).reward?.invoke(it)
            }
            onShowError {
                InterstitialAdCallbacks().apply(interstitialAdCallback).showError?.invoke(it)
            }
            onShowFailed {
                SplashAdState.isFullScreenAdShowing = false
                InterstitialAdCallbacks().apply(interstitialAdCallback).showFailed?.invoke(it)
            }
        }
        // When isShowAd is false, the loader is only loaded, and the caller must call show() on
        // the returned loader.
        if (isShowAd) loader.show()
        return loader
    }

    // ===================== 原生广告 =====================
    private fun loadNativeAd(
        owner: LifecycleOwner,
        isShowAd: Boolean = true,
        nativeAdConfig: NativeAdConfig,
        nativeAdRender: NativeAdRender = DefaultNativeAdRender(),
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {},
    ): NativeAdLoader {
        // Unlike the full-screen formats, native events never touch
        // SplashAdState.isFullScreenAdShowing.
        val loader = TopOn.loadNativeAd(owner, nativeAdConfig, nativeAdRender) {
            onLoadStart {
                NativeAdCallbacks().apply(nativeAdCallback).loadStart?.invoke()
            }
            onLoadEnd {
                NativeAdCallbacks().apply(nativeAdCallback).loadEnd?.invoke()
            }
            onLoadFailed {
                NativeAdCallbacks().apply(nativeAdCallback).loadFailed?.invoke(it)
            }
            // Native shows and clicks are reported under the "flow" ad type.
            onShown { flAdView, info ->
                sendAdEvent(info, UROIAdEnum.Operate.ad_show, "flow")
                NativeAdCallbacks().apply(nativeAdCallback).shown?.invoke(flAdView, info)
            }
            onRendered { atNativeAdView, info ->
                NativeAdCallbacks().apply(nativeAdCallback).rendered?.invoke(atNativeAdView, info)
            }
            onClicked { nativeAdView, info ->
                sendAdEvent(info, UROIAdEnum.Operate.ad_click, "flow")
                NativeAdCallbacks().apply(nativeAdCallback).clicked?.invoke(nativeAdView, info)
            }
            onCanClose { atNativeAdView, info ->
                NativeAdCallbacks().apply(nativeAdCallback).canClose?.invoke(atNativeAdView, info) ?: true
            }
            onDismissed {
                NativeAdCallbacks().apply(nativeAdCallback).dismissed?.invoke(it)
            }
            onShowError {
                NativeAdCallbacks().apply(nativeAdCallback).showError?.invoke(it)
            }
            onRenderError { atNativeAdView, code ->
                NativeAdCallbacks().apply(nativeAdCallback).renderError?.invoke(atNativeAdView, code)
            }
        }
        if (isShowAd) loader.show()
        return loader
    }

    // ===================== 激励广告 =====================
    private fun loadRewardAd(
        owner: LifecycleOwner,
        isShowAd: Boolean = true,
        placementId: String = Config.TP_REWARD_ID,
        rewardAdCallback: RewardAdCallbacks.() -> Unit = {},
    ): RewardAdLoader {
        // Tracked before the load is requested, so it is counted even when the load later fails.
        AgentEvent.trackEvent20005()

        val loader = TopOn.loadRewardAd(
            owner,
            RewardAdConfig(placementId)
        ) {
            onLoadStart {
                SplashAdState.isFullScreenAdShowing = true
                // AdPreloader is started only for an immediate show, and every stop call below is
                // guarded by the same isShowAd check.
                if (isShowAd) AdPreloader.start()
                RewardAdCallbacks().apply(rewardAdCallback).loadStart?.invoke()
            }
            onLoaded {
                AgentEvent.trackEvent20006()

                RewardAdCallbacks().apply(rewardAdCallback).loaded?.invoke(it)
            }
            onLoadFailed {
                AgentEvent.trackEvent20007()

                SplashAdState.isFullScreenAdShowing = false
                if (isShowAd) AdPreloader.stop()

                // The toast appears on every load failure, whether or not isShowAd is true, before
                // the caller's loadFailed runs.
                ToastUtils.showShort("视频加载失败，请稍后再试")
                RewardAdCallbacks().apply(rewardAdCallback).loadFailed?.invoke(it)
            }
            onLoadEnd {
                SplashAdState.isFullScreenAdShowing = false
                if (isShowAd) AdPreloader.stop()

                RewardAdCallbacks().apply(rewardAdCallback).loadEnd?.invoke()
            }
            onShown {
                AgentEvent.trackEvent20008()

                SplashAdState.isFullScreenAdShowing = true
                // Once the ad is shown, AdPreloader is stopped.
                if (isShowAd) AdPreloader.stop()
                sendAdEvent(it, UROIAdEnum.Operate.ad_show, "rewarded")
                RewardAdCallbacks().apply(rewardAdCallback).shown?.invoke(it)
            }
            onShowEnd {
                AgentEvent.trackEvent20011()

                RewardAdCallbacks().apply(rewardAdCallback).showEnd?.invoke(it)
            }
            onClicked {
                AgentEvent.trackEvent20010()

                sendAdEvent(it, UROIAdEnum.Operate.ad_click, "rewarded")
                RewardAdCallbacks().apply(rewardAdCallback).clicked?.invoke(it)
            }
            onRewarded { info, isSuccess ->
                AgentEvent.trackEvent20009()

                // Granting the reward clears the full-screen flag, even before the ad is closed.
                SplashAdState.isFullScreenAdShowing = false
                RewardAdCallbacks().apply(rewardAdCallback).rewarded?.invoke(info, isSuccess)
            }
            onRewardSkip {
                RewardAdCallbacks().apply(rewardAdCallback).rewardSkip?.invoke(it)
            }
            onShowFailed { error, info ->
                SplashAdState.isFullScreenAdShowing = false
                RewardAdCallbacks().apply(rewardAdCallback).showFailed?.invoke(error, info)
            }
            onShowError {
                RewardAdCallbacks().apply(rewardAdCallback).showError?.invoke(it)
            }
        }

        // With isShowAd false, nothing is shown and AdPreloader is never started.
        if (isShowAd) loader.show()
        return loader
    }

    // ===================== 开屏广告 =====================
    fun loadSplashAd(
        owner: LifecycleOwner,
        requestTimeOut: Long = 5_000L,
        atMediationRequestInfo: k? = null,
        splashAdCallback: SplashAdCallbacks.() -> Unit = {},
    ): SplashAdLoader = TopOn.loadSplashAd(
        owner,
        SplashAdConfig(Config.TP_SPLASH_ID, requestTimeOut, atMediationRequestInfo)
    ) {
        // The splash follows the same pattern: the flag is raised on load start and on show, and
        // cleared on failure, on load end and in canClose.
        onLoadStart {
            SplashAdState.isFullScreenAdShowing = true
            SplashAdCallbacks().apply(splashAdCallback).loadStart?.invoke()

            AgentEvent.trackEvent20000()
        }
        onLoaded {
            SplashAdCallbacks().apply(splashAdCallback).loaded?.invoke(it)

            AgentEvent.trackEvent20001()
        }
        onLoadFailed {
            SplashAdState.isFullScreenAdShowing = false
            SplashAdCallbacks().apply(splashAdCallback).loadFailed?.invoke(it)
        }
        onShown { flAdView, info ->
            AgentEvent.trackEvent20002()

            SplashAdState.isFullScreenAdShowing = true
            sendAdEvent(info, UROIAdEnum.Operate.ad_show, "splash")
            SplashAdCallbacks().apply(splashAdCallback).shown?.invoke(flAdView, info)
        }
        onLoadEnd {
            SplashAdState.isFullScreenAdShowing = false
            SplashAdCallbacks().apply(splashAdCallback).loadEnd?.invoke()
        }
        onShowEnd {
            SplashAdCallbacks().apply(splashAdCallback).showEnd?.invoke(it)
        }
        onClicked {
            AgentEvent.trackEvent20003()

            sendAdEvent(it, UROIAdEnum.Operate.ad_click, "splash")
            SplashAdCallbacks().apply(splashAdCallback).clicked?.invoke(it)
        }
        onCanClose {
            // canClose always clears the flag first. It then returns the caller's answer, or true
            // when the caller sets none.
            SplashAdState.isFullScreenAdShowing = false

            AgentEvent.trackEvent20004()

            SplashAdCallbacks().apply(splashAdCallback).canClose?.invoke(it) ?: true
        }
    }


    // ===================== 其他工具 =====================
    /**
     * 是否展示插屏广告
     */
    fun isShowInsertAd(owner: LifecycleOwner) =
        !(owner is Fragment && owner.isAdded.not()) &&
                AppState.isPrivacyReady && !SplashAdState.isFullScreenAdShowing && NetworkUtils.isConnected() && owner.getFragmentActivity() == ActivityUtils.getTopActivity()

    /**
     * 是否展示开屏广告
     */
    fun LifecycleOwner.isShowSplashAd() =
        !(this is Fragment && this.isAdded.not()) && AppState.isPrivacyReady && !SplashAdState.isFullScreenAdShowing && !SplashAdState.isSplashAdShowing && NetworkUtils.isConnected()

    /**
     * 展示插屏广告
     */
    fun showInsertAd(
        owner: LifecycleOwner,
        isShowAd: Boolean = true,
        interstitialAdCallback: InterstitialAdCallbacks.() -> Unit = {},
    ): InterstitialAdLoader {
        // Uses the fixed Config.TP_INSERT_ID placement. Passing isShowAd = false lets the caller
        // preload and show later.
        return loadInterstitialAd(
            owner = owner,
            isShowAd = isShowAd,
            interstitialAdConfig = InterstitialAdConfig(Config.TP_INSERT_ID),
            interstitialAdCallback = interstitialAdCallback
        )
    }

    /**
     * 展示其他原生广告
     */
    fun showOtherNativeAd(
        owner: LifecycleOwner,
        nativeAdCallback: NativeAdCallbacks.() -> Unit = {},
    ): NativeAdLoader {
        // isShowAd is fixed to false, so the caller must call show() on the returned loader. The
        // size is 375 by 290 pt, converted to pixels through pt2px.
        return loadNativeAd(
            owner = owner,
            isShowAd = false,
            nativeAdConfig = NativeAdConfig(
                Config.TP_OTHER_NATIVE_ID,
                375.pt2px,
                290.pt2px
            ),
            nativeAdCallback = nativeAdCallback
        )
    }

    /**
     * 展示激励广告（使用默认 placementId）
     */
    fun showRewardAd(
        owner: LifecycleOwner,
        isShowAd: Boolean = true,
        onRewardAction: (channelCode: Int, isSuccess: Boolean) -> Unit = { _, _ -> },
    ): RewardAdLoader {
        // Uses the default Config.TP_REWARD_ID placement. The block registers only rewarded, so
        // every other reward event reaches no caller handler.
        return loadRewardAd(
            owner = owner,
            isShowAd = isShowAd
        ) {
            // For example, when info.p() is 28 the caller receives channel code 5 along with the
            // unchanged isSuccess.
            onRewarded { info, isSuccess ->
                onRewardAction(mapChannelCode(info), isSuccess)
            }
        }
    }
}
