package lib.base.topon.nativead

import android.view.View
import e.b.d.b.b

/**
 * Stand-in for the ad wrapper's native-ad callbacks: the handlers a caller sets (also the receiver
 * of TopOn.loadNativeAd). Errors are plain messages.
 */
class NativeAdCallbacks {
    var loadStart: (() -> Unit)? = null
    var loadEnd: (() -> Unit)? = null
    var loadFailed: ((String?) -> Unit)? = null
    var shown: ((View, b?) -> Unit)? = null
    var rendered: ((View, b?) -> Unit)? = null
    var clicked: ((View, b?) -> Unit)? = null
    var canClose: ((View, b?) -> Boolean)? = null
    var dismissed: ((b?) -> Unit)? = null
    var showError: ((String?) -> Unit)? = null
    var renderError: ((View, Int) -> Unit)? = null

    fun onLoadStart(block: () -> Unit) { loadStart = block }
    fun onLoadEnd(block: () -> Unit) { loadEnd = block }
    fun onLoadFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onShown(block: (View, b?) -> Unit) { shown = block }
    fun onRendered(block: (View, b?) -> Unit) { rendered = block }
    fun onClicked(block: (View, b?) -> Unit) { clicked = block }
    fun onCanClose(block: (View, b?) -> Boolean) { canClose = block }
    fun onDismissed(block: (b?) -> Unit) { dismissed = block }
    fun onShowError(block: (String?) -> Unit) { showError = block }
    fun onRenderError(block: (View, Int) -> Unit) { renderError = block }
}
