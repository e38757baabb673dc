/*
 * Adapts the HTTP Callback to a screen: loading is shown on start and hidden on finish through an
 * optional UiController, and the response becomes a ResultData for one onResult block. The three
 * factory functions build and configure a RequestCallback in one call. Every UI step goes through
 * runOnMain, because DataRepository calls onStart on the caller's thread and the other callbacks
 * from OkHttp's threads.
 */
package com.tornebex.common.ext

import android.os.Handler
import android.os.Looper
import app.config.common.ui.UiController
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.model.Response
import com.tornebex.common.data.bean.ResultData

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

private fun runOnMain(block: () -> Unit) {
    // On the main thread the block runs at once, within the same call; from any other thread it is
    // posted.
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

/**
 * The request callback the screens hand to DataRepository: the body becomes a [ResultData] and
 * goes to onResult on the main thread, so view models may set LiveData with .value there.
 */
class RequestCallback(
    private val ui: UiController?,
    private val showLoading: Boolean
) : Callback<String> {

    /**
     * Null until onResult is called; a response that arrives without one is dropped.
     */
    private var resultBlock: ((ResultData) -> Unit)? = null

    fun onResult(block: (ResultData) -> Unit) {
        resultBlock = block
    }

    fun onRequestSucceeded() {
        ui?.showContent()
    }

    fun onRequestSuccess() = onRequestSucceeded()

    fun onRequestFailed() {
        ui?.showError()
    }

    fun onRequestError() = onRequestFailed()

    override fun onStart() {
        if (showLoading) runOnMain { ui?.showLoading() }
    }

    override fun convertResponse(response: okhttp3.Response): String? = response.body()?.string()

    override fun onSuccess(response: Response<String>) = deliver(response)

    override fun onError(response: Response<String>) = deliver(response)

    override fun onFinish() {
        if (showLoading) runOnMain { ui?.dismissLoading() }
    }

    private fun deliver(response: Response<String>) {
        val result = ResultData(response)
        // This is posted before onFinish posts dismissLoading from the same thread, so the result
        // reaches the main queue first.
        runOnMain { resultBlock?.invoke(result) }
    }
}

fun UiController.request(showLoading: Boolean = true, block: RequestCallback.() -> Unit): Callback<String> =
    RequestCallback(this, showLoading).apply(block)

fun UiController.commonRequest(showLoading: Boolean = true, block: RequestCallback.() -> Unit): Callback<String> =
    request(showLoading, block)

/**
 * For screens that are no UiController (SplashActivity): loading is shown only through one.
 */
fun Any.requestCallback(showLoading: Boolean = false, block: RequestCallback.() -> Unit): Callback<String> =
    RequestCallback(this as? UiController, showLoading).apply(block)
