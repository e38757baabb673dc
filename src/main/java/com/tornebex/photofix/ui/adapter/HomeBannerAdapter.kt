/*
 * Feeds the banner list into a carousel and shows one picture per page. onCreateHolder inflates
 * item_home_banner and wraps it in a holder that binds its data binding once. onBindView then
 * loads each item's pic into that binding.
 */
package com.tornebex.photofix.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.ext.loadImage
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.HomeBannerResponse
import com.tornebex.photofix.databinding.ItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class HomeBannerAdapter(datas: List<HomeBannerResponse>) :
    BannerAdapter<HomeBannerResponse, HomeBannerAdapter.BannerViewHolder>(datas) {

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBannerResponse,
        position: Int,
        size: Int
    ) {
        holder?.binding?.apply {
            homeBannerIvPic.loadImage(data.pic)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The view is inflated through BannerUtils, and the holder creates its binding here, once
        // per created view rather than once per bind.
        return BannerViewHolder(BannerUtils.getView(parent, R.layout.item_home_banner))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binding is nullable, and onBindView skips the row when either the holder or its binding
         * is null.
         */
        val binding = DataBindingUtil.bind<ItemHomeBannerBinding>(view)
    }
}
