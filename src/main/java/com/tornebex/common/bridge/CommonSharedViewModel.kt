/*
 * Extends CommonViewModel with one lazily created Boolean event stream for native ad refresh
 * signals.
 */
package com.tornebex.common.bridge

import com.tornebex.common.base.CommonViewModel
import com.tiamosu.fly.callback.EventLiveData

class CommonSharedViewModel : CommonViewModel() {
    val refreshNativeAd: EventLiveData<Boolean> by lazy { EventLiveData() }
}
