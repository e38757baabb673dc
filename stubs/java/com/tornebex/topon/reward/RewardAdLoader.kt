package com.tornebex.topon.reward

import com.tornebex.topon.AdLoad

/**
 * Stand-in for the ad wrapper's rewarded-video loader. No ad ever fills: a show() ends, once the
 * load has failed, with rewarded(null, false), so the caller goes on without the reward.
 */
class RewardAdLoader internal constructor(private val load: AdLoad) {
    fun show() {
        load.show()
    }
}
