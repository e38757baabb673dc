/*
 * Binds each VIP entry's icon and title into a data-bound item_my_vip row. A holder without a data
 * binding is skipped.
 */
package com.tornebex.photofix.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.MyVipResponse
import com.tornebex.photofix.databinding.ItemMyVipBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MyVipAdapter : BaseQuickAdapter<MyVipResponse, BaseDataBindingHolder<ItemMyVipBinding>>(
    layoutResId = R.layout.item_my_vip
) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyVipBinding>, item: MyVipResponse) {
        holder.dataBinding?.apply {
            myVipIvIcon.loadImage(item.icon)
            myVipTvTitle.text = item.title
        }
    }
}
