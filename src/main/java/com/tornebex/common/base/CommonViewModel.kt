/*
 * Implements UiController by turning each UI request into a UiState assigned to one shared
 * resultState stream. An observer of resultState then decides how to render loading, empty,
 * content, error and toast states.
 */
package com.tornebex.common.base

import androidx.lifecycle.ViewModel
import app.config.common.ui.UiController
import app.state.UiState
import com.tiamosu.fly.base.dialog.loading.LoadingConfig
import com.tiamosu.fly.callback.EventLiveData

abstract class CommonViewModel : ViewModel(), UiController {
    /**
     * Created on first access and used by every method below. Each call assigns a new value over
     * the last one.
     */
    val resultState by lazy { EventLiveData<UiState>() }

    override fun dismissLoading() {
        resultState.value = UiState.loadingHide()
    }

    override fun showEmpty() {
        resultState.value = UiState.viewEmpty()
    }

    override fun showContent() {
        resultState.value = UiState.viewSuccess()
    }

    override fun showError(msg: String?) {
        resultState.value = UiState.viewError(msg)
    }

    override fun showLoading(config: LoadingConfig?) {
        resultState.value = UiState.loadingShow(config)
    }

    /**
     * Delegates with a null config, which leaves the loading options to whatever handles
     * UiState.loadingShow.
     */
    override fun showLoading() {
        showLoading(config = null)
    }

    /**
     * Posts the same loadingHide state as dismissLoading, so an observer cannot tell the two calls
     * apart.
     */
    override fun showComplete() {
        resultState.value = UiState.loadingHide()
    }

    override fun showToast(msg: String?) {
        resultState.value = UiState.toast(msg)
    }
}
