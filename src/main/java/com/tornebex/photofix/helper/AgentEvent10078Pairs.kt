/*
 * Each call builds a one-element array holding this event's key and Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent10078Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Image_dehazing__crop_confirmation", "图像去雾_裁剪确认")
            .let { arrayOf(it) }
    }
}
