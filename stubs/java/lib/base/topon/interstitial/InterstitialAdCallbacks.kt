package lib.base.topon.interstitial

import e.b.d.b.b

/**
 * Stand-in for the ad wrapper's interstitial callbacks: the handlers a caller sets (also the
 * receiver of TopOn.loadInterstitialAd). Errors are plain messages.
 */
class InterstitialAdCallbacks {
    var loadStart: (() -> Unit)? = null
    var loaded: ((b?) -> Unit)? = null
    var loadFailed: ((String?) -> Unit)? = null
    var loadEnd: (() -> Unit)? = null
    var shown: ((b?) -> Unit)? = null
    var showStop: ((b?) -> Unit)? = null
    var clicked: ((b?) -> Unit)? = null
    var closed: ((b?) -> Unit)? = null
    var reward: ((b?) -> Unit)? = null
    var showError: ((String?) -> Unit)? = null
    var showFailed: ((String?) -> Unit)? = null

    fun onLoadStart(block: () -> Unit) { loadStart = block }
    fun onLoaded(block: (b?) -> Unit) { loaded = block }
    fun onLoadFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onLoadEnd(block: () -> Unit) { loadEnd = block }
    fun onShown(block: (b?) -> Unit) { shown = block }
    fun onShowStop(block: (b?) -> Unit) { showStop = block }
    fun onClicked(block: (b?) -> Unit) { clicked = block }
    fun onClosed(block: (b?) -> Unit) { closed = block }
    fun onReward(block: (b?) -> Unit) { reward = block }
    fun onShowError(block: (String?) -> Unit) { showError = block }
    fun onShowFailed(block: (String?) -> Unit) { showFailed = block }
}
