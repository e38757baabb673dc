package com.tornebex.topon.nativead

import com.tornebex.topon.AdLoad

/**
 * Stand-in for the ad wrapper's NativeAd loader. No ad ever fills, so show() has nothing to
 * display.
 */
class NativeAdLoader internal constructor(private val load: AdLoad) {
    fun show() {
        load.show()
    }
}
