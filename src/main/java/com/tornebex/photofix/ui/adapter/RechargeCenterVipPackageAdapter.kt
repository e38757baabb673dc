/*
 * Binds membership packages into list rows with one selected row. Assigning selectedPosition
 * refreshes all rows. convert first fills the duration, bonus and original price texts and sets
 * their visibility from the item. It then colors the row by whether its layout position equals the
 * selected index. The coloring step reads the visibility that was just set, so it must run after
 * the text step.
 */
package com.tornebex.photofix.ui.adapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import app.config.common.ext.format
import app.config.common.ext.getColor
import com.tornebex.common.ext.pt2px
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.RechargeCenterVipEntity
import com.tornebex.photofix.databinding.ItemRechargeCenterVipPackageBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @des 充值中心-会员
 */
class RechargeCenterVipPackageAdapter :
    BaseQuickAdapter<RechargeCenterVipEntity, BaseDataBindingHolder<ItemRechargeCenterVipPackageBinding>>(
        R.layout.item_recharge_center_vip_package
    ) {

    /**
     * 选中的条目坐标
     */
    var selectedPosition = 0
        set(value) {
            // The index starts at 0, so the first row is selected before any assignment. An equal
            // value is ignored to avoid a needless full rebind, and any other value rebinds all
            // rows so the old and new selection are both restyled.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemRechargeCenterVipPackageBinding>,
        item: RechargeCenterVipEntity
    ) {
        holder.dataBinding?.apply {
            val sbDuration = StringBuilder()
            // 一年十二个月
            val year = item.duration / 12
            val month = item.duration % 12
            // duration is split into whole years and leftover months: 18 gives 1年6个月会员, 12 gives
            // 1年会员, and 0 leaves only 会员.
            if (year > 0) sbDuration.append("${year}年")
            if (month > 0) sbDuration.append("${month}个月")
            sbDuration.append("会员")
            rechargeCenterVipPackageTvDuration.text = sbDuration.toString()

            // 赠送次数
            rechargeCenterVipPackageGroupGiving.isVisible = item.giveaway > 0
            // Reads back the visibility set just above, so the bonus text is built only when
            // giveaway is positive. Otherwise the old text stays hidden and the no-bonus label
            // shows instead.
            if (rechargeCenterVipPackageGroupGiving.isVisible) {
                rechargeCenterVipPackageTvCoin.text =
                    "${item.giveaway.format(scale = 0, suffix = "金币")}（价值${item.coin_price.format(stripTrailingZeros = true)}元）"
            }
            // 无赠送
            rechargeCenterVipPackageTvNoGiving.isVisible = item.giveaway <= 0
            // 原价
            rechargeCenterVipPackageTvOriginalPrice.isVisible = item.origin_price > 0
            // Same pattern: the text is written only while the label is visible, so an
            // origin_price of 0 hides the label and leaves its earlier text untouched.
            if (rechargeCenterVipPackageTvOriginalPrice.isVisible) {
                rechargeCenterVipPackageTvOriginalPrice.text =
                    "原价¥${item.origin_price.format(stripTrailingZeros = true)}"
            }

            // 处理选中逻辑
            if (selectedPosition == holder.layoutPosition) {
                // 选中
                container.setBackgroundResource(R.drawable.recharge_center_vip_selected)
                rechargeCenterVipPackageTvDuration.setTextColor(getColor(R.color.color_7E491A))
                // Optional views are tinted only while they are visible; this method never sets
                // the add icon's visibility.
                if (rechargeCenterVipPackageIvAdd.isVisible) rechargeCenterVipPackageIvAdd.setColorFilter(getColor(R.color.color_7E491A))

                // The currency sign at 12pt, a 6pt gap, then the bold price at 18pt, all in the
                // selected color.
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
                if (rechargeCenterVipPackageTvCoin.isVisible) rechargeCenterVipPackageTvCoin.setTextColor(getColor(R.color.color_7E491A))
                if (rechargeCenterVipPackageTvOriginalPrice.isVisible) rechargeCenterVipPackageTvOriginalPrice.setTextColor(
                    getColor(R.color.color_507e491a)
                )
                if (rechargeCenterVipPackageTvNoGiving.isVisible) rechargeCenterVipPackageTvNoGiving.setTextColor(getColor(R.color.color_507e491a))
            } else {
                // 未选中
                container.setBackgroundResource(R.drawable.recharge_center_vip_unselect)
                // The unselected branch mirrors the selected one with the other color set, so
                // every styled view is reset when a row is recycled.
                rechargeCenterVipPackageTvDuration.setTextColor(getColor(R.color.color_333333))
                if (rechargeCenterVipPackageIvAdd.isVisible) rechargeCenterVipPackageIvAdd.setColorFilter(getColor(R.color.color_333333))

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
                if (rechargeCenterVipPackageTvCoin.isVisible) rechargeCenterVipPackageTvCoin.setTextColor(getColor(R.color.color_333333))
                if (rechargeCenterVipPackageTvOriginalPrice.isVisible) rechargeCenterVipPackageTvOriginalPrice.setTextColor(
                    getColor(R.color.color_50333333)
                )
                if (rechargeCenterVipPackageTvNoGiving.isVisible) rechargeCenterVipPackageTvNoGiving.setTextColor(getColor(R.color.color_50333333))
            }
        }
    }

}
