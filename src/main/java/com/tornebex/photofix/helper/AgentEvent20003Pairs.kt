/*
 * Each call returns a fresh one-element array of event key and Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20003Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Open_screen_ad_click", "开屏广告点击")
            .let { arrayOf(it) }
    }
}
