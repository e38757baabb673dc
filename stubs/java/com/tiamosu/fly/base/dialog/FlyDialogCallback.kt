package com.tiamosu.fly.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Stand-in for the Fly framework: what a [BaseFlyDialogFragment] shows and the hooks it calls.
 */
interface FlyDialogCallback {
    val layoutRes: Int
    val styleRes: Int get() = 0

    fun initView(dialog: BaseFlyDialogFragment, contentView: View) {}
    /** The base window setup: the dialog spans the screen's width, and only its layout's own background shows. */
    fun onWindowCreated(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    fun onShow(dialog: BaseFlyDialogFragment) {}
    fun onDismiss(dialog: BaseFlyDialogFragment) {}
}
