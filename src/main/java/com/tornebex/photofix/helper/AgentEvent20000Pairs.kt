/*
 * Each invocation returns a single-pair array of this event key and label.
 */
package com.tornebex.photofix.helper

object AgentEvent20000Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Open_ad_request", "开屏广告请求")
            .let { arrayOf(it) }
    }
}
