package com.tornebex.topon.interstitial

/** Stand-in for the ad wrapper's interstitial placement config. */
class InterstitialAdConfig(val placementId: String)
