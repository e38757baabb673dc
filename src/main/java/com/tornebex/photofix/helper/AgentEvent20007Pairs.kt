/*
 * Each invocation yields a single-pair array holding this event key and Chinese label.
 */
package com.tornebex.photofix.helper

object AgentEvent20007Pairs : () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("topon_Incentive_ad_display_fail", "激励广告展示失败")
            .let { arrayOf(it) }
    }
}
