package com.tornebex.topon

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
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
import lib.base.topon.banner.BannerAdCallbacks
import lib.base.topon.interstitial.InterstitialAdCallbacks
import lib.base.topon.nativead.NativeAdCallbacks
import lib.base.topon.nativead.NativeAdRender
import lib.base.topon.reward.RewardAdCallbacks
import lib.base.topon.splash.SplashAdCallbacks

/**
 * Stand-in for the TopOn ad wrapper. There is no ad service on this host, so no ad ever fills:
 * every load reports loadStart, loadFailed(NO_FILL) and loadEnd, posted on the main looper as a
 * network answer would be, and nothing more once the owner is destroyed.
 */
object TopOn {
    const val NO_FILL = "no fill"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun loadBanner(
        owner: LifecycleOwner,
        config: BannerConfig,
        container: FrameLayout,
        block: BannerAdCallbacks.() -> Unit
    ): BannerLoader {
        val callbacks = BannerAdCallbacks().apply(block)
        return BannerLoader(AdLoad(owner, callbacks.loadStart, callbacks.loadFailed, null))
    }

    fun loadInterstitialAd(
        owner: LifecycleOwner,
        config: InterstitialAdConfig,
        block: InterstitialAdCallbacks.() -> Unit
    ): InterstitialAdLoader {
        val callbacks = InterstitialAdCallbacks().apply(block)
        return InterstitialAdLoader(AdLoad(owner, callbacks.loadStart, callbacks.loadFailed, callbacks.loadEnd))
    }

    fun loadNativeAd(
        owner: LifecycleOwner,
        config: NativeAdConfig,
        render: NativeAdRender,
        block: NativeAdCallbacks.() -> Unit
    ): NativeAdLoader {
        val callbacks = NativeAdCallbacks().apply(block)
        return NativeAdLoader(AdLoad(owner, callbacks.loadStart, callbacks.loadFailed, callbacks.loadEnd))
    }

    fun loadRewardAd(
        owner: LifecycleOwner,
        config: RewardAdConfig,
        block: RewardAdCallbacks.() -> Unit
    ): RewardAdLoader {
        val callbacks = RewardAdCallbacks().apply(block)
        return RewardAdLoader(
            AdLoad(owner, callbacks.loadStart, callbacks.loadFailed, callbacks.loadEnd) {
                callbacks.rewarded?.invoke(null, false)
            }
        )
    }

    fun loadSplashAd(
        owner: LifecycleOwner,
        config: SplashAdConfig,
        block: SplashAdCallbacks.() -> Unit
    ): SplashAdLoader {
        val callbacks = SplashAdCallbacks().apply(block)
        return SplashAdLoader(AdLoad(owner, callbacks.loadStart, callbacks.loadFailed, callbacks.loadEnd))
    }

    internal fun post(action: () -> Unit) {
        mainHandler.post(action)
    }
}

/**
 * One load that ends without an ad. A show() asked for before or after the failure runs
 * [onShowWithoutAd] once the failure is known.
 */
internal class AdLoad(
    private val owner: LifecycleOwner,
    loadStart: (() -> Unit)?,
    loadFailed: ((String?) -> Unit)?,
    loadEnd: (() -> Unit)?,
    private val onShowWithoutAd: (() -> Unit)? = null
) {
    private var failed = false
    private var showAsked = false

    init {
        TopOn.post {
            if (!alive()) return@post
            loadStart?.invoke()
            loadFailed?.invoke(TopOn.NO_FILL)
            loadEnd?.invoke()
            failed = true
            if (showAsked) {
                showAsked = false
                onShowWithoutAd?.invoke()
            }
        }
    }

    fun show() {
        if (failed) {
            if (alive()) onShowWithoutAd?.invoke()
        } else {
            showAsked = true
        }
    }

    private fun alive() = owner.lifecycle.currentState != Lifecycle.State.DESTROYED
}
