/*
 * Loads the recharge history and flattens it into one list for a sectioned view. A month header
 * row (itemViewType 1) is inserted whenever the month changes, and each record becomes a row with
 * itemViewType 2. Grouping only compares each record with the one before it, so it follows the
 * order the server returns. On failure only onRequestError runs and the LiveData is left
 * unchanged.
 */
package com.tornebex.photofix.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.commonRequest
import com.tornebex.photofix.data.bean.RechargeHistoryResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData
import com.blankj.utilcode.util.TimeUtils

class RechargeHistoryViewModel : CommonViewModel() {

    val listLiveData by lazy { EventLiveData<List<RechargeHistoryResponse>>() }

    /**
     * 加载充值记录列表信息
     */
    fun rechargeLogs() {
        DataRepository.getInstance().requestRechargeLogs(commonRequest {
            onResult {
                if (!it.isSuccess()) {
                    onRequestError()
                    return@onResult
                }
                onRequestSuccess()

                val list = arrayListOf<RechargeHistoryResponse>()

                // Starts as null, so the first valid record always gets a header.
                var lastMonthStr: String? = null
                var sameMonth = false
                it.getJSONArr()?.let { jsonArr ->
                    val length = jsonArr.length()
                    for (i in 0 until length) {
                        // Entries that are not JSON objects are skipped and do not affect
                        // grouping.
                        val obj = jsonArr.optJSONObject(i) ?: continue
                        // pay_time is read as seconds and multiplied by 1000 below. A missing
                        // value reads as 0.
                        val insertTime = obj.optLong("pay_time")
                        val title = obj.optString("des")
                        val fee = obj.optDouble("money")
                        // Any nonzero vid marks a VIP purchase. A missing vid reads as 0, so it
                        // counts as a coin purchase.
                        val isVip = obj.optInt("vid") != 0
                        // formatted date string; characters 5..7 hold the month
                        val date = TimeUtils.millis2String(insertTime * 1000)
                        // With TimeUtils' default pattern yyyy-MM-dd HH:mm:ss, this yields MM. The
                        // time field below keeps MM-dd HH:mm:ss and drops the year.
                        val monthStr = date.substring(5, 7)

                        // For months 05, 05, 04 this produces: header 05, record (false), record
                        // (true), header 04, record (false). lineTopVisible is true only for a
                        // record that follows another record of the same month.
                        sameMonth = if (monthStr != lastMonthStr) {
                            list.add(
                                RechargeHistoryResponse(
                                    itemViewType = 1,
                                    dateStr = monthStr
                                )
                            )
                            lastMonthStr = monthStr
                            false
                        } else {
                            true
                        }

                        list.add(
                            RechargeHistoryResponse(
                                itemViewType = 2,
                                dateStr = "",
                                time = date.substring(5, date.length),
                                title = title,
                                isVip = isVip,
                                price = fee,
                                lineTopVisible = sameMonth
                            )
                        )
                    }
                }

                // An absent or empty array still publishes an empty list.
                this@RechargeHistoryViewModel.listLiveData.value = list
            }
        })
    }
}
