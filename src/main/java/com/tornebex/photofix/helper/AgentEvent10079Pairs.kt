/*
 * Yields a fresh single-pair array of this event key and its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent10079Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Image_dehazing_start_mission", "图像去雾_开始任务")
            .let { arrayOf(it) }
    }
}
