package com.tiamosu.fly.http

import com.tiamosu.fly.http.https.HttpsUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier

/**
 * Stand-in for the Fly framework's HTTP entry point: the base URL and the OkHttp client settings
 * the app sets at start; getOkHttpClient() builds the client from them (or returns the one set).
 */
class FlyHttp private constructor() {
    private var baseUrl: String? = null
    private var readTimeOut = 60_000L
    private var writeTimeOut = 60_000L
    private var connectTimeout = 60_000L
    private var retryCount = 0
    private var sslParams: HttpsUtils.SSLParams? = null
    private var hostnameVerifier: HostnameVerifier? = null
    private var callbackExecutor: Executor? = null
    private var printEnable = false
    private var baseClient: OkHttpClient? = null
    private var okHttpClient: OkHttpClient? = null

    fun setBaseUrl(url: String) = apply { baseUrl = url }
    fun setReadTimeOut(ms: Long) = apply { readTimeOut = ms; okHttpClient = null }
    fun setWriteTimeOut(ms: Long) = apply { writeTimeOut = ms; okHttpClient = null }
    fun setConnectTimeout(ms: Long) = apply { connectTimeout = ms; okHttpClient = null }
    fun setRetryCount(count: Int) = apply { require(count >= 0) { "retryCount must be >= 0" }; retryCount = count; okHttpClient = null }
    fun setCertificates() = apply { sslParams = HttpsUtils.getSslSocketFactory(); okHttpClient = null }
    fun setHostnameVerifier(verifier: HostnameVerifier) = apply { hostnameVerifier = verifier; okHttpClient = null }
    fun setCallbackExecutor(executor: Executor) = apply { callbackExecutor = executor }
    fun setPrintEnable(enable: Boolean) = apply { printEnable = enable }
    fun setOkHttpClient(client: OkHttpClient) = apply { okHttpClient = client; baseClient = client }

    fun getOkHttpClient(): OkHttpClient = okHttpClient ?: (baseClient?.newBuilder() ?: OkHttpClient.Builder())
        .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .addInterceptor(RetryInterceptor())
        .apply {
            sslParams?.let { sslSocketFactory(it.sSLSocketFactory, it.trustManager) }
            hostnameVerifier?.let { hostnameVerifier(it) }
        }
        .build().also { okHttpClient = it }

    /** Tries a request again, up to retryCount more times, when it fails with an IOException. */
    private inner class RetryInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var attempt = 0
            while (true) {
                try {
                    return chain.proceed(chain.request())
                } catch (e: IOException) {
                    if (attempt++ >= retryCount) throw e
                }
            }
        }
    }

    companion object {
        private val holder by lazy { FlyHttp() }

        @JvmStatic
        fun getInstance(): FlyHttp = holder
    }
}
