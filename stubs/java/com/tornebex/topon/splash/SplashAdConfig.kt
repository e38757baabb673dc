package com.tornebex.topon.splash

import e.b.d.b.k

/** Stand-in for the ad wrapper's splash placement config (timeout in ms). */
class SplashAdConfig(val placementId: String, val timeout: Long, val mediationRequestInfo: k?)
