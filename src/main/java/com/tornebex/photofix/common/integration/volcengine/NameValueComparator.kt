/*
 * Orders NameValuePairs by name using String.compareTo, which is case-sensitive, and puts pairs
 * with a null name after all named ones. Two null names compare equal, and the enum's single
 * INSTANCE serves as the shared comparator.
 */
package com.tornebex.photofix.common.integration.volcengine

import org.apache.http.NameValuePair
import java.util.Comparator

enum class NameValueComparator : Comparator<NameValuePair> {
    INSTANCE;

    override fun compare(o1: NameValuePair, o2: NameValuePair): Int {
        return when {
            o1.name == null ->
                when {
                    o2.name == null -> 0
                    else -> 1
                }
            else ->
                when {
                    // With o1 named "b" and o2 unnamed, the result is -1, so "b" sorts first.
                    o2.name == null -> -1
                    else -> o1.name.compareTo(o2.name)
                }
        }
    }

    companion object {
        private const val DEBUG = false
    }
}
