package com.tornebex.topon.nativead

/** Stand-in for the ad wrapper's native-ad placement config (size in px). */
class NativeAdConfig(val placementId: String, val width: Int, val height: Int)
