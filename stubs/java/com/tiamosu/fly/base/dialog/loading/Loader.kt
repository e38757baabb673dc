package com.tiamosu.fly.base.dialog.loading

import android.app.Dialog

/**
 * Stand-in for the Fly framework: holds the one loading dialog on screen.
 */
object Loader {
    private var dialog: Dialog? = null

    fun showLoading(dialog: Dialog) {
        hideLoading()
        this.dialog = dialog
        dialog.show()
    }

    fun hideLoading() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        dialog = null
    }
}
