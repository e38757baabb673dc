package com.tiamosu.fly.base.dialog.loading

import android.app.Dialog
import com.tiamosu.fly.base.action.HandlerAction

/**
 * Stand-in for the Fly framework: holds the one loading dialog on screen.
 */
object Loader {
    private var dialog: Dialog? = null
    private val showTask = Runnable { dialog?.takeIf { !it.isShowing }?.show() }

    fun showLoading(dialog: Dialog, config: LoadingConfig? = null) {
        hideLoading()
        this.dialog = dialog
        if (config?.isDelayedShow == true) {
            HandlerAction.HANDLER.postDelayed(showTask, config.delayMillis)
        } else {
            showTask.run()
        }
    }

    fun hideLoading() {
        HandlerAction.HANDLER.removeCallbacks(showTask)
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
