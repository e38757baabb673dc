package com.tiamosu.fly.http.utils

import java.net.URLEncoder

/**
 * Stand-in for the Fly framework: URL helpers.
 */
object FlyHttpUtils {
    /** Appends the params to [url] as an encoded query (`?` or `&` as needed). */
    @JvmStatic
    fun createUrlFromParams(url: String, params: Map<String, String>?): String {
        if (params.isNullOrEmpty()) return url
        val sb = StringBuilder(url)
        if (url.indexOf('&') > 0 || url.indexOf('?') > 0) {
            if (!url.endsWith("&") && !url.endsWith("?")) sb.append('&')
        } else {
            sb.append('?')
        }
        params.entries.joinTo(sb, "&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        return sb.toString()
    }
}
