/*
 * Produces a new single-pair array of this event's key and Chinese label each time.
 */
package com.tornebex.photofix.helper

object AgentEvent20005Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Incentive_ad_requests", "激励广告请求")
            .let { arrayOf(it) }
    }
}
