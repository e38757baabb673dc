/*
 * Binds each home entry's background, avatar, title and description into a data-bound item_home
 * row.
 */
package com.tornebex.photofix.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.HomeResponse
import com.tornebex.photofix.databinding.ItemHomeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HomeAdapter : BaseQuickAdapter<HomeResponse, BaseDataBindingHolder<ItemHomeBinding>>(
    layoutResId = R.layout.item_home
) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeBinding>, item: HomeResponse) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.apply {
            homeIvBg.loadImage(item.bgResId)
            homeIvAvatar.loadImage(item.avatarResId)
            homeTvTitle.text = item.title
            homeTvDesc.text = item.desc
        }
    }
}
