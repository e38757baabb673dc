/*
 * Returns a fresh one-element array of this event key and its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20006Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("topon_Incentive_ad_requests_succeeded", "激励广告请求成功")
            .let { arrayOf(it) }
    }
}
