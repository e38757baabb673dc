package com.tiamosu.fly.http.callback

import com.tiamosu.fly.http.model.Response

/**
 * Stand-in for the Fly framework: the request callback. convertResponse turns the raw OkHttp
 * response into T; then onSuccess or onError, and onFinish last.
 */
interface Callback<T> {
    fun onStart() {}

    fun convertResponse(response: okhttp3.Response): T?

    fun onSuccess(response: Response<T>)

    fun onError(response: Response<T>) {}

    fun onFinish() {}
}
