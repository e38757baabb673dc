/*
 * Builds a single-pair array of this event's key and Chinese label on each call.
 */
package com.tornebex.photofix.helper

object AgentEvent20002Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Open_screen_ad_display", "开屏广告展示")
            .let { arrayOf(it) }
    }
}
