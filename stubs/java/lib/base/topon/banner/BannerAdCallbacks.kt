package lib.base.topon.banner

import e.b.d.b.b

/**
 * Stand-in for the ad wrapper's banner callbacks: the handlers a caller sets (also the receiver of
 * TopOn.loadBanner). Errors are plain messages.
 */
class BannerAdCallbacks {
    var loadStart: (() -> Unit)? = null
    var loaded: ((b?) -> Unit)? = null
    var loadFailed: ((String?) -> Unit)? = null
    var shown: ((b?) -> Unit)? = null
    var autoRefreshed: ((b?) -> Unit)? = null
    var clicked: ((b?) -> Unit)? = null
    var canClose: ((b?) -> Boolean)? = null
    var closed: ((b?) -> Unit)? = null
    var autoRefreshFailed: ((String?) -> Unit)? = null

    fun onLoadStart(block: () -> Unit) { loadStart = block }
    fun onLoaded(block: (b?) -> Unit) { loaded = block }
    fun onLoadFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onShown(block: (b?) -> Unit) { shown = block }
    fun onAutoRefreshed(block: (b?) -> Unit) { autoRefreshed = block }
    fun onClicked(block: (b?) -> Unit) { clicked = block }
    fun onCanClose(block: (b?) -> Boolean) { canClose = block }
    fun onClosed(block: (b?) -> Unit) { closed = block }
    fun onAutoRefreshFailed(block: (String?) -> Unit) { autoRefreshFailed = block }
}
