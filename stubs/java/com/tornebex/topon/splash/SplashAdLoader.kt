package com.tornebex.topon.splash

import com.tornebex.topon.AdLoad

/**
 * Stand-in for the ad wrapper's SplashAd loader. No ad ever fills, so show() has nothing to
 * display.
 */
class SplashAdLoader internal constructor(private val load: AdLoad) {
    fun show() {
        load.show()
    }
}
