/*
 * Holds lazily created EventLiveData<Boolean> channels for closing the splash ad, refreshing login
 * state and refreshing the coin count.
 */
package com.tornebex.photofix.bridge.callback

import androidx.lifecycle.ViewModel

import com.tiamosu.fly.callback.EventLiveData

class SharedViewModel : ViewModel() {
    /**
     * 关闭开屏广告
     */
    val closeSplashAd by lazy { EventLiveData<Boolean>() }

    /**
     * 刷新登录状态
     */
    val loginRefresh by lazy { EventLiveData<Boolean>() }

    /**
     * 刷新金币
     */
    val refreshCoin by lazy { EventLiveData<Boolean>() }

}
