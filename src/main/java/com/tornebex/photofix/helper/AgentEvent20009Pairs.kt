/*
 * Builds a fresh single-pair array of this event key and Chinese label per call.
 */
package com.tornebex.photofix.helper

object AgentEvent20009Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Incentives_to_close", "激励广告关闭")
            .let { arrayOf(it) }
    }
}
