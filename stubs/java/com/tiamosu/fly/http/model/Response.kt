package com.tiamosu.fly.http.model

/**
 * Stand-in for the Fly framework: the outcome of one request handed to a callback.
 */
class Response<T>(
    var body: T? = null,
    var exception: Throwable? = null,
    var code: Int = -1
) {
    val isSuccessful: Boolean
        get() = exception == null && code in 200..299

    companion object {
        @JvmStatic
        fun <T> success(code: Int, body: T?): Response<T> = Response(body = body, code = code)

        @JvmStatic
        fun <T> error(body: T?, e: Throwable): Response<T> = Response(body = body, exception = e)
    }
}
