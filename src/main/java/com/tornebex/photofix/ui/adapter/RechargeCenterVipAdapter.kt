/*
 * Binds member benefit entries into list rows, each showing an icon loaded from the item's bgResId
 * and its describe text as the title, with no selection state.
 */
package com.tornebex.photofix.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.RechargeCenterVipResponse
import com.tornebex.photofix.databinding.ItemRechargeCenterVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @des 充值中心-会员福利
 */
class RechargeCenterVipAdapter :
    BaseQuickAdapter<RechargeCenterVipResponse, BaseDataBindingHolder<ItemRechargeCenterVipBinding>>(
        R.layout.item_recharge_center_vip
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRechargeCenterVipBinding>,
        item: RechargeCenterVipResponse
    ) {
        holder.dataBinding?.apply {
            // Icon and title are set on every bind, so recycled rows show only the current item.
            rechargeCenterVipIvIcon.loadImage(item.bgResId)
            rechargeCenterVipTvTitle.text = item.describe
        }
    }

}
