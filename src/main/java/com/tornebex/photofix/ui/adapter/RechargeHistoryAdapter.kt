/*
 * Binds recharge history as a mixed list of month header rows and record rows. The delegate reads
 * each item's itemViewType to pick the layout, and convert fills the matching views by the
 * holder's view type.
 */
package com.tornebex.photofix.ui.adapter

import app.config.common.ext.bindDelegate
import app.config.common.ext.format
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.RechargeHistoryResponse
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @des 充值记录
 */
class RechargeHistoryAdapter : BaseDelegateMultiAdapter<RechargeHistoryResponse, BaseViewHolder>() {

    companion object {
        const val TYPE_DATE = 1
        const val TYPE_CONTENT = 2
    }

    init {
        // Registered in init so both layouts exist before any row is created; the registration
        // runs only if bindDelegate returns a delegate.
        bindDelegate {
            it.itemViewType
        }?.apply {
            addItemType(TYPE_DATE, R.layout.item_recharge_history_date)
            addItemType(TYPE_CONTENT, R.layout.item_recharge_history_content)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RechargeHistoryResponse) {
        // Record rows get a coin or member icon from isVip and hide their top divider when
        // lineTopVisible is false. Any view type other than the two constants binds nothing.
        when (holder.itemViewType) {

            // 日期
            TYPE_DATE -> {
                var dateStr = item.dateStr
                // Drops one leading zero, so "03" shows as 3月, while "12" is unchanged.
                if (dateStr.startsWith("0")) dateStr = dateStr.substring(1)
                holder.setText(R.id.rechargeHistoryDate_tvDate, "${dateStr}月")
            }

            // 内容
            TYPE_CONTENT -> {
                // 普通图标还是vip
                holder.setImageResource(
                    R.id.rechargeHistoryContent_ivIcon,
                    if (item.isVip) R.drawable.icon_recharge_historyicon_vip else R.drawable.icon_recharge_historyicon_coin
                )

                // 描述
                holder.setText(R.id.rechargeHistoryContent_tvTitle, item.title)
                // 时间
                holder.setText(R.id.rechargeHistoryContent_tvTime, item.time)
                // 价格
                holder.setText(
                    R.id.rechargeHistoryContent_tvPrice,
                    "¥${item.price.format(stripTrailingZeros = true)}"
                )
                // 是否显示顶部线条
                holder.setGone(R.id.rechargeHistoryContent_viewTopLine, !item.lineTopVisible)
            }
        }
    }
}
