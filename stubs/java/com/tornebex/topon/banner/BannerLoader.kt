package com.tornebex.topon.banner

import com.tornebex.topon.AdLoad

/**
 * Stand-in for the ad wrapper's Banner loader. No ad ever fills, so show() has nothing to
 * display.
 */
class BannerLoader internal constructor(private val load: AdLoad) {
    fun show() {
        load.show()
    }
}
