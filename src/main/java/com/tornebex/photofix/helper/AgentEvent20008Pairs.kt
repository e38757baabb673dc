/*
 * Returns a new one-element array pairing this event's key with its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20008Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Incentive_ad_display", "激励广告展示")
            .let { arrayOf(it) }
    }
}
