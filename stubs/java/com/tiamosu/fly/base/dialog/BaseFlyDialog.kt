package com.tiamosu.fly.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ProgressBar

/**
 * Stand-in for the Fly framework (not served): a Dialog on an Activity whose content is
 * [bindLayout] (or a plain spinner when that is 0); [setWindowStyle] styles the window.
 */
abstract class BaseFlyDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    init {
        requireNotNull(findActivity(context)) { "BaseFlyDialog needs an Activity context" }
    }

    abstract fun bindLayout(): Int

    open fun setWindowStyle(window: Window?) {
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = bindLayout()
        val contentView: View = if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, null)
        } else {
            ProgressBar(context)
        }
        setContentView(contentView)
        setWindowStyle(window)
    }

    companion object {
        fun findActivity(context: Context?): Activity? {
            var ctx = context
            while (ctx is ContextWrapper) {
                if (ctx is Activity) return ctx
                ctx = ctx.baseContext
            }
            return null
        }
    }
}
