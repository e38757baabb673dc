package com.tiamosu.fly.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Stand-in for the Fly framework: a hook on every OkHttp request before it is sent and on every
 * response before it is handed on.
 */
interface GlobalHttpHandler {
    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request = request

    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response = response
}
