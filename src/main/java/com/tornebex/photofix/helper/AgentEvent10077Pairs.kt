/*
 * Returns a new one-element array that pairs this event's key with its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent10077Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Customized_cartoon_image_start_mission", "定制卡通图像_开始任务")
            .let { arrayOf(it) }
    }
}
