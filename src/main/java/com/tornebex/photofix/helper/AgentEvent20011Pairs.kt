/*
 * Returns a new single-pair array holding this event key and its Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20011Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Incentive_end", "激励广告展示结束")
            .let { arrayOf(it) }
    }
}
