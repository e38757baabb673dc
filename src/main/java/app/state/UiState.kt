package app.state

import com.tiamosu.fly.base.dialog.loading.LoadingConfig

/**
 * The one set of screen states a view model posts (CommonViewModel.resultState).
 * Each factory returns a new instance, but as data classes two states with the same fields compare
 * equal.
 */
sealed class UiState {

    companion object {
        fun toast(msg: String?): Toast {
            return Toast(msg)
        }

        fun loadingShow(config: LoadingConfig?): LoadingShow {
            return LoadingShow(config)
        }

        fun loadingHide(): LoadingHide {
            return LoadingHide()
        }

        fun viewLoading(): ViewLoading {
            return ViewLoading()
        }

        fun viewSuccess(): ViewSuccess {
            return ViewSuccess()
        }

        fun viewError(msg: String? = null): ViewError {
            return ViewError(msg)
        }

        fun viewEmpty(): ViewEmpty {
            return ViewEmpty()
        }
    }

    /**
     * Toast相关状态
     */
    data class Toast(val msg: String?) : UiState()

    /**
     * Loading相关状态
     */
    data class LoadingShow(val config: LoadingConfig?) : UiState()

    /**
     * msg defaults to null; of the factories above only viewError passes one.
     */
    data class LoadingHide(val msg: String? = null) : UiState()

    data class ViewLoading(val msg: String? = null) : UiState()

    data class ViewSuccess(val msg: String? = null) : UiState()

    data class ViewError(val msg: String? = null) : UiState()

    data class ViewEmpty(val msg: String? = null) : UiState()
}
