/*
 * Shows and hides a single loading overlay. start puts a dialog over the top activity: the dialog
 * cannot be cancelled, holds a spinner and has a transparent background. stop removes that dialog.
 * Both methods share the one dialog field, so a second start while the overlay is showing does
 * nothing.
 */
package app.ads

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils

/**
 * 广告加载中的遮罩：激励视频加载时盖在当前页面上，加载结束或广告展示时移除
 */
object AdPreloader {
    private var dialog: Dialog? = null

    fun start() {
        if (dialog?.isShowing == true) return
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isFinishing) return
        dialog = Dialog(activity).apply {
            setCancelable(false)
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun stop() {
        val shown = dialog ?: return
        // The field is cleared before dismissing, so a later start always builds a new dialog,
        // even when the dismiss below is skipped.
        dialog = null
        // A dialog built with an activity has that activity as its owner; the dismiss is skipped
        // once the owner is destroyed, because its window is gone.
        if (shown.isShowing && shown.ownerActivity?.isDestroyed != true) shown.dismiss()
    }
}
