/*
 * Returns a one-element array pairing this event key with its Chinese label text.
 */
package com.tornebex.photofix.helper

object AgentEvent20004Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Open_screen_ad_skip", "开屏广告跳过")
            .let { arrayOf(it) }
    }
}
