/*
 * Returns a new one-element array pairing this event key with its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20001Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Open_ad_request_succeeded", "开屏广告请求成功")
            .let { arrayOf(it) }
    }
}
