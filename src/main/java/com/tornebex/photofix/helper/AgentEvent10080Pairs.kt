/*
 * Returns a one-element array whose Chinese label ends with the actionName passed to the
 * constructor.
 */
package com.tornebex.photofix.helper

class AgentEvent10080Pairs(private val actionName: String) :
    () -> Array<Pair<String, String>> {
    override fun invoke(): Array<Pair<String, String>> {
        return Pair("Photo_processing_failed", "照片处理失败，功能名称：$actionName")
            .let { arrayOf(it) }
    }
}
