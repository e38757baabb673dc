package com.tornebex.topon.banner

/** Stand-in for the ad wrapper's banner placement config. */
class BannerConfig(val placementId: String)
