/*
 * Shows short or long toasts through ToastUtils, doing nothing for null or blank messages and
 * ignoring any exception the toast call throws.
 */
package app.util

import com.blankj.utilcode.util.ToastUtils

object ToastHelper {
    private fun showToast(msg: String?, isShort: Boolean = true) {
        if (msg.isNullOrBlank()) return
        try {
            if (isShort) {
                ToastUtils.showShort(msg)
            } else {
                ToastUtils.showLong(msg)
            }
        } catch (ignored: Exception) {
        }
    }

    fun showShortToast(msg: String?) {
        showToast(msg, true)
    }

    fun showLongToast(msg: String?) {
        showToast(msg, false)
    }
}
