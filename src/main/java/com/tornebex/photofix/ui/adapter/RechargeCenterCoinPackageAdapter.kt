/*
 * Binds coin recharge packages into list rows and keeps track of one selected row. The host calls
 * updateSelectedPosition, which stores the index and rebinds every row. convert then compares each
 * row's layout position with that index and styles the row as selected or unselected. No row is
 * selected until the first call, because the index starts at RecyclerView.NO_POSITION.
 */
package com.tornebex.photofix.ui.adapter

import android.annotation.SuppressLint
import android.text.Layout
import androidx.recyclerview.widget.RecyclerView
import app.config.common.ext.format
import app.config.common.ext.getColor
import com.tornebex.common.ext.pt2px
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.RechargeCenterCoinEntity
import com.tornebex.photofix.databinding.ItemRechargeCenterCoinPackageBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @des 充值中心-金币
 */
class RechargeCenterCoinPackageAdapter :
    BaseQuickAdapter<RechargeCenterCoinEntity, BaseDataBindingHolder<ItemRechargeCenterCoinPackageBinding>>(
        R.layout.item_recharge_center_coin_package
    ) {

    /**
     * Index of the highlighted row, which only updateSelectedPosition can change; NO_POSITION (-1)
     * matches no row, so all rows start unselected.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    /**
     * 设置选中
     *
     * @param position Int
     */
    fun updateSelectedPosition(position: Int) {
        // Selecting the row that is already selected does nothing, which skips a full rebind.
        if (position == selectedPosition) return

        selectedPosition = position
        // A full refresh is used because both the old and the new selected rows must be restyled;
        // for example, moving from 1 to 3 rebinds row 1 as unselected and row 3 as selected.
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemRechargeCenterCoinPackageBinding>,
        item: RechargeCenterCoinEntity
    ) {
        // Each branch sets the background, both spanned texts and the count color, so a recycled
        // row never keeps the styling of the row it showed before.
        holder.dataBinding?.apply {
            // 次数
            rechargeCenterCoinPackageTvCount.text = "可修复${item.count}张照片"

            // 金币配置
            if (selectedPosition == holder.layoutPosition) {
                container.setBackgroundResource(R.drawable.recharge_center_coin_selected)
                // Two centered lines: the coin amount with its suffix, then the bonus in brackets,
                // both with trailing zeros stripped.
                SpanUtils.with(tvCoin)
                    .append("${item.coin.format(suffix = "金币", stripTrailingZeros = true)}\n(赠${item.giveaway.format(stripTrailingZeros = true)})")
                    .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                    .setForegroundColor(getColor(R.color.color_7E491A))
                    .create()
                // The currency sign at 12pt, a 6pt gap, then the bold price at 18pt, with pt2px
                // converting the sizes to pixels.
                SpanUtils.with(tvPrice)
                    .append("¥")
                    .setFontSize(12.pt2px)
                    .setForegroundColor(getColor(R.color.color_7E491A))
                    .appendSpace(6.pt2px)
                    .append(item.price.format(stripTrailingZeros = true))
                    .setFontSize(18.pt2px)
                    .setForegroundColor(getColor(R.color.color_7E491A))
                    .setBold()
                    .create()
                rechargeCenterCoinPackageTvCount.setTextColor(getColor(R.color.color_507e491a))
            } else {
                container.setBackgroundResource(R.drawable.recharge_center_coin_unselect)
                SpanUtils.with(tvCoin)
                    .append("${item.coin.format(suffix = "金币", stripTrailingZeros = true)}\n(赠${item.giveaway.format(stripTrailingZeros = true)})")
                    .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
                    .setForegroundColor(getColor(R.color.color_333333))
                    .create()
                SpanUtils.with(tvPrice)
                    .append("¥")
                    .setFontSize(12.pt2px)
                    .setForegroundColor(getColor(R.color.color_333333))
                    .appendSpace(6.pt2px)
                    .append(item.price.format(stripTrailingZeros = true))
                    .setFontSize(18.pt2px)
                    .setForegroundColor(getColor(R.color.color_333333))
                    .setBold()
                    .create()
                rechargeCenterCoinPackageTvCount.setTextColor(getColor(R.color.color_50333333))
            }
        }
    }

}
