/*
 * Each call returns a one-element array of event key and Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20010Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Incentive_Clicks", "激励广告点击")
            .let { arrayOf(it) }
    }
}
