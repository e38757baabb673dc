/*
 * Reads the resultStatus, result and memo entries from the raw Alipay result map once, during
 * construction. Keys it does not recognise are skipped, and any field whose key is absent stays
 * null.
 */
package app.pay.alipay

import android.text.TextUtils

class PayResult(private val rawResult: Map<String?, String?>?) {

    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        parseResult()
    }

    private fun parseResult() {
        // With a null map, the method returns early and all three fields stay null.
        rawResult ?: return
        for (key in rawResult.keys) {
            when {
                TextUtils.equals(key, "resultStatus") -> {
                    resultStatus = rawResult[key]
                }

                TextUtils.equals(key, "result") -> {
                    result = rawResult[key]
                }

                TextUtils.equals(key, "memo") -> {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        // Each value is wrapped in braces; a null field prints as the text null.
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
