/*
 * Periodically sets commonSharedViewModel.refreshNativeAd to true for a CommonActivity, using one
 * timer shared by every activity that calls refreshNativeAdTask. The helper observes each such
 * activity and cancels that shared timer when any of them is destroyed.
 */
package com.tornebex.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import app.util.AppState
import app.util.RepeatingTimer

import com.tornebex.common.ui.activities.CommonActivity

import java.util.concurrent.TimeUnit

object CommonAdHelper : LifecycleObserver {

    private var adTimer: RepeatingTimer? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        adTimer?.cancel()
    }

    /**
     * Does nothing unless nativeAdDuringTime is positive and privacy is ready; that value, in
     * seconds, is both the first delay and the period.
     */
    fun CommonActivity.refreshNativeAdTask() {
        lifecycle.addObserver(this@CommonAdHelper)

        val during = AppState.appConfig.nativeAdDuringTime
        if (during > 0 && AppState.isPrivacyReady) {
            if (adTimer == null) {
                adTimer = RepeatingTimer()
            }

            adTimer?.schedule(
                {
                    commonSharedViewModel.refreshNativeAd.value = true
                },
                during.toLong(),
                during.toLong(),
                TimeUnit.SECONDS
            )
        }
    }
}
