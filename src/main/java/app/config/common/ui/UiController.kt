/*
 * There are two showLoading forms, one taking a LoadingConfig that may be null. showError's
 * message defaults to null, so callers may leave it out.
 */
package app.config.common.ui

import com.tiamosu.fly.base.dialog.loading.LoadingConfig

/**
 * What a view model asks its screen to show: loading dialog, page states and toasts.
 */
interface UiController {
    fun dismissLoading()

    fun showEmpty()

    fun showContent()

    fun showError(msg: String? = null)

    fun showLoading(config: LoadingConfig?)

    fun showLoading()

    fun showComplete()

    fun showToast(msg: String?)
}
