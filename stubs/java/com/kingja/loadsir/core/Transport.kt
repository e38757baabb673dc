package com.kingja.loadsir.core

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * Stand-in for LoadSir: a change applied to a state's view (e.g. wiring a retry button).
 */
fun interface Transport {
    fun order(context: Context, view: View?, callback: Callback)
}
