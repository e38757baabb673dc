/*
 * A loading dialog using dialog_handle_image that the user cannot cancel.
 */
package app.dialog

import android.content.Context
import android.view.Window

import com.tornebex.gycamera.R

import com.tiamosu.fly.base.dialog.loading.FlyLoadingDialog

/**
 * 处理图片缓冲弹窗
 */
class HandleImageDialog(context: Context) : FlyLoadingDialog(context) {

    override fun bindLayout(): Int = R.layout.dialog_handle_image

    override fun setWindowStyle(window: Window?) {
        super.setWindowStyle(window)
        // Runs after the parent's window styling, so the dialog stays non-cancelable.
        setCancelable(false)
    }

}
