package com.tiamosu.fly.base.dialog

import android.view.View
import android.view.Window

/**
 * Stand-in for the Fly framework: what a [BaseFlyDialogFragment] shows and the hooks it calls.
 */
interface FlyDialogCallback {
    val layoutRes: Int
    val styleRes: Int get() = 0

    fun initView(dialog: BaseFlyDialogFragment, contentView: View) {}
    fun onWindowCreated(window: Window) {}
    fun onShow(dialog: BaseFlyDialogFragment) {}
    fun onDismiss(dialog: BaseFlyDialogFragment) {}
}
