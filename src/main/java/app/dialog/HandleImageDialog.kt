package app.dialog

import android.content.Context
import android.view.Window

import com.tornebex.gycamera.R

import e.n.a.c.e.d.a

/**
 * 处理图片缓冲弹窗
 */
class HandleImageDialog(context: Context) : a(context) {

    override fun c(): Int = R.layout.dialog_handle_image

    override fun g(window: Window?) {
        super.g(window)
        // The buffering dialog cannot be dismissed with the back key while the image is being
        // handled.
        setCancelable(false)
    }

}
