package com.tornebex.topon.interstitial

import com.tornebex.topon.AdLoad

/**
 * Stand-in for the ad wrapper's InterstitialAd loader. No ad ever fills, so show() has nothing to
 * display.
 */
class InterstitialAdLoader internal constructor(private val load: AdLoad) {
    fun show() {
        load.show()
    }
}
