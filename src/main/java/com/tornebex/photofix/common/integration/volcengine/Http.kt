/*
 * Sends HTTP requests through Apache HttpClient: get builds a query string from a map, runs the
 * request and only logs the status and body, while postImage sends a base64 image as a signed form
 * body and hands back the parsed VolcengineResponse. For postImage, postHandle does one signed
 * POST and reports the body and status code, and postWithRetry runs it on the IO pool.
 * postWithRetry schedules one delayed retry through CommonApp.globalHandler and posts the final
 * outcome to the UI thread. Both attempts share one retryCount captured by the closure, and the
 * caller gets null for any final failure.
 */
package com.tornebex.photofix.common.integration.volcengine

import android.util.Log
import com.tornebex.common.app.CommonApp
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.common.integration.volcengine.bean.Credentials
import com.tornebex.photofix.common.integration.volcengine.bean.VolcengineResponse
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.integration.gson.GsonFactory
import app.util.crypto.RequestSigner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import org.apache.http.NameValuePair
import org.apache.http.client.methods.CloseableHttpResponse
import org.apache.http.client.methods.HttpGet
import org.apache.http.client.methods.HttpPost
import org.apache.http.client.methods.HttpRequestBase
import org.apache.http.client.utils.URIBuilder
import org.apache.http.entity.ByteArrayEntity
import org.apache.http.impl.client.HttpClients
import org.apache.http.message.BasicNameValuePair
import org.apache.http.util.EntityUtils
import org.apache.http.util.EntityUtilsHC4
import java.io.IOException

object Http {
    /**
     * Each call opens and closes its own client, and exceptions from execute propagate to the
     * caller after both are closed.
     */
    fun get(
        url: String,
        params: Map<String, String>,
        httpRequest: ((HttpRequestBase) -> Unit) = {}
    ) {
        val client = HttpClients.createDefault()
        val builder = URIBuilder(url)
        val list = mutableListOf<NameValuePair>()
        params.forEach { entry ->
            list.add(BasicNameValuePair(entry.key, entry.value))
        }
        // URIBuilder.setParameters replaces any query already present in url rather than appending
        // to it.
        builder.setParameters(list)
        val uri = builder.build()
        val get = HttpGet(uri)
        // The hook sees the built HttpGet before execution, so callers can add headers or config
        // to it.
        httpRequest.invoke(get)
        var response: CloseableHttpResponse? = null
        try {
            response = client.execute(get)
            Log.e("susu", "statusCode:" + response.statusLine.statusCode) // 响应状态码
            // The entity is read here, before the finally block closes the response.
            Log.e("susu", "content:" + EntityUtils.toString(response.entity, "UTF-8")) // 响应内容
        } finally {
            response?.close()
            client.close()
        }
    }

    /**
     * http请求，失败时重试一次
     */
    fun postImage(
        url: String,
        imageBase64: String,
        onResult: ((VolcengineResponse?) -> Unit) =  {}
    ) {
        // Both attempts decrement this one variable, so at most two requests are sent. If the
        // first fails, 1 > 0, so it becomes 0 and a retry is scheduled; if that fails too, 0 stops
        // it and the failure is delivered.
        var retryCount = 1 // 剩余重试次数
        // 状态码非200或业务码非10000时视为失败
        val shouldRetry: (VolcengineResponse?, Int) -> Boolean = { response, statusCode ->
            statusCode != 200 || response?.code != 10000
        }
        // Status 200 with business code 50411, or any body that could not be parsed, reaches
        // onResult as null, so callers only ever see successful responses.
        val wrappedOnResult: (VolcengineResponse?, Int) -> Unit = { response, statusCode ->
            if (shouldRetry(response, statusCode)) {
                onResult.invoke(null)
            } else {
                onResult.invoke(response)
            }
        }
        fun postWithRetry(
            url: String,
            imageBase64: String,
            onResult: (VolcengineResponse?, Int) -> Unit = { _, _ -> }
        ) {
            // The delayed retry only uses globalHandler as a timer; postWithRetry then hands the
            // request back to the IO pool.
            ThreadUtils.getIoPool().execute(object : Runnable {
                override fun run() {
                    postHandle(url, imageBase64) { response, statusCode ->
                        if (retryCount > 0 && shouldRetry(response, statusCode)) {
                            retryCount--
                            CommonApp.globalHandler.postDelayed({ postWithRetry(url, imageBase64, onResult) }, 2000)
                        } else {
                            // response 是 null 就是 请求失败
                            ThreadUtils.runOnUiThread(object : Runnable {
                                override fun run() {
                                    onResult(response, statusCode)
                                }
                            })
                        }
                    }
                }
            })
        }

        postWithRetry(url, imageBase64, wrappedOnResult)
    }

    /**
     * Builds credentials from Config on every call and reports (null, 0) when the request fails
     * with IOException. Otherwise it reports the real status code with the parsed body, or null if
     * parsing failed.
     */
    private fun postHandle(
        url: String,
        imageBase64: String,
        onResult: ((VolcengineResponse?, Int) -> Unit) = { _, _ -> }
    ) {
        val credentials = Credentials()
        credentials.accessKeyID = Config.HS_ACCESS_KEY_ID
        credentials.secretAccessKey = Config.HS_SECRET_ACCESS_KEY
        credentials.region = Config.HS_REGION
        credentials.service = Config.HS_SERVICE

        HttpClients.createDefault().use { httpClient ->
            // 创建请求方法的实例，并指定请求URL
            val httpPost = HttpPost(url)
            // Only '+' is escaped, so the server cannot read it as a space in form data; '/' and
            // '=' go out as they are.
            val imageBase64Array = "image_base64=${imageBase64.replace("+", "%2B")}".toByteArray()
            // 设置请求体
            httpPost.entity = ByteArrayEntity(imageBase64Array)
            // 设置 User-Agent 头
            httpPost.addHeader("User-Agent", "volc-sdk-java/v1.0.0")
            // 对请求进行签名
            RequestSigner.sign(httpPost, credentials)
            // The request is signed only after the body and User-Agent are set. A request that
            // fails to go through (no network, timeout) is a failure with status code 0.
            val response = try {
                httpClient.execute(httpPost)
            } catch (e: IOException) {
                e.printStackTrace()
                onResult(null, 0)
                // This return leaves postHandle from inside the inline use lambda, and use still
                // closes the client.
                return
            }
            response.use {
                val statusCode = it.statusLine.statusCode
                // 获取响应体
                val responseBody = EntityUtilsHC4.toString(it.entity, "UTF-8")
                val data = try {
                    GsonFactory.gson.fromJson<VolcengineResponse>(
                        responseBody,
                        VolcengineResponseType().type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Malformed JSON yields null data alongside the real status code, and
                    // postImage's shouldRetry counts that as a failure.
                    null
                }
                // The callback runs on the IO thread while the response is still open, before the
                // log line below.
                onResult(data, statusCode)
                LogUtils.dTag(
                    "susu",
                    "response:${data?.code}" +
                            "   code:$statusCode"
                )
            }
        }
    }

    /**
     * A subclass keeps the generic type at runtime so Gson knows the target type.
     */
    private class VolcengineResponseType : TypeToken<VolcengineResponse>()
}
