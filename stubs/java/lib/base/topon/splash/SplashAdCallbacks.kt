package lib.base.topon.splash

import android.view.View
import e.b.d.b.b

/**
 * Stand-in for the ad wrapper's splash callbacks: the handlers a caller sets (also the receiver of
 * TopOn.loadSplashAd). The screens use the onAd* setters, which fill the same handlers: the ad view
 * arrives with shown, a failed load ends with loadFailed, the end of the display is showEnd and
 * closing asks canClose. Errors are plain messages.
 */
class SplashAdCallbacks {
    var loadStart: (() -> Unit)? = null
    var loaded: ((b?) -> Unit)? = null
    var loadFailed: ((String?) -> Unit)? = null
    var loadEnd: (() -> Unit)? = null
    var shown: ((View, b?) -> Unit)? = null
    var showEnd: ((b?) -> Unit)? = null
    var clicked: ((b?) -> Unit)? = null
    var canClose: ((b?) -> Boolean)? = null

    fun onLoadStart(block: () -> Unit) { loadStart = block }
    fun onLoaded(block: (b?) -> Unit) { loaded = block }
    fun onLoadFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onLoadEnd(block: () -> Unit) { loadEnd = block }
    fun onShown(block: (View, b?) -> Unit) { shown = block }
    fun onShowEnd(block: (b?) -> Unit) { showEnd = block }
    fun onClicked(block: (b?) -> Unit) { clicked = block }
    fun onCanClose(block: (b?) -> Boolean) { canClose = block }

    fun onAdLoaded(block: (View, b?) -> Unit) { shown = block }
    fun onAdFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onAdDismissed(block: (b?) -> Unit) { showEnd = block }
    fun onAdClicked(block: (b?) -> Unit) { clicked = block }
    fun onAdClosed(block: (b?) -> Boolean) { canClose = block }
}
