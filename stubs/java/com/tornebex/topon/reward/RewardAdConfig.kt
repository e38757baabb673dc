package com.tornebex.topon.reward

/** Stand-in for the ad wrapper's rewarded-video placement config. */
class RewardAdConfig(val placementId: String)
