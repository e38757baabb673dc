package lib.base.topon.reward

import e.b.d.b.b

/**
 * Stand-in for the ad wrapper's rewarded-video callbacks: the handlers a caller sets (also the
 * receiver of TopOn.loadRewardAd). rewarded(info, isSuccess) ends every shown attempt; errors are
 * plain messages.
 */
class RewardAdCallbacks {
    var loadStart: (() -> Unit)? = null
    var loaded: ((b?) -> Unit)? = null
    var loadFailed: ((String?) -> Unit)? = null
    var loadEnd: (() -> Unit)? = null
    var shown: ((b?) -> Unit)? = null
    var showEnd: ((b?) -> Unit)? = null
    var clicked: ((b?) -> Unit)? = null
    var rewarded: ((b?, Boolean) -> Unit)? = null
    var rewardSkip: ((b?) -> Unit)? = null
    var showFailed: ((String?, b?) -> Unit)? = null
    var showError: ((String?) -> Unit)? = null

    fun onLoadStart(block: () -> Unit) { loadStart = block }
    fun onLoaded(block: (b?) -> Unit) { loaded = block }
    fun onLoadFailed(block: (String?) -> Unit) { loadFailed = block }
    fun onLoadEnd(block: () -> Unit) { loadEnd = block }
    fun onShown(block: (b?) -> Unit) { shown = block }
    fun onShowEnd(block: (b?) -> Unit) { showEnd = block }
    fun onClicked(block: (b?) -> Unit) { clicked = block }
    fun onRewarded(block: (b?, Boolean) -> Unit) { rewarded = block }
    fun onRewardSkip(block: (b?) -> Unit) { rewardSkip = block }
    fun onShowFailed(block: (String?, b?) -> Unit) { showFailed = block }
    fun onShowError(block: (String?) -> Unit) { showError = block }
}
