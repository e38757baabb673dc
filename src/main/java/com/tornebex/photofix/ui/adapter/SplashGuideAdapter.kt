/*
 * Feeds onboarding pages to a banner. onCreateHolder inflates the guide layout and wraps it in a
 * holder that binds it through data binding. onBindView then fills the image slider, title and
 * description for each page.
 */
package com.tornebex.photofix.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.SplashGuideResponse
import com.tornebex.photofix.databinding.ItemSplashGuideBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * @des 新手引导适配器
 */
class SplashGuideAdapter(datas: List<SplashGuideResponse>) :
    BannerAdapter<SplashGuideResponse, SplashGuideAdapter.BannerViewHolder>(datas) {

    /**
     * banner 内部view缓存
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null when the view has no data binding, in which case onBindView leaves the page
         * unbound.
         */
        val binding: ItemSplashGuideBinding? = DataBindingUtil.bind(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: SplashGuideResponse,
        position: Int,
        size: Int
    ) {
        holder?.binding?.apply {
            // Passes both picture URLs, the before picture first, to the slider view.
            slideImage.setImageUrls(data.picBefore, data.picAfter)

            splashGuideTvTitle.text = data.title
            splashGuideTvDesc.text = data.desc
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(BannerUtils.getView(parent, R.layout.item_splash_guide))
    }

}
