/*
 * Builds the about screen. initView shows the launcher icon with rounded corners and the version
 * name. initEvent wires the title bar's back action and opens the privacy policy page through
 * openWeb when its card is clicked. All views are reached through the FragmentAboutBinding cast
 * from getBinding(), and the screen observes no data.
 */
package com.tornebex.photofix.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.pt2px
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.FragmentAboutBinding
import com.tornebex.photofix.ext.openWeb
import com.tornebex.photofix.ui.base.BaseFragment
import com.tiamosu.fly.ext.clickNoRepeat

class AboutFragment : BaseFragment() {

    /**
     * Casts getBinding() again on every access rather than caching it. The cast fails if the bound
     * layout does not produce a FragmentAboutBinding.
     */
    private val dataBinding: FragmentAboutBinding get() = run {
        getBinding() as FragmentAboutBinding
    }

    /**
     * Left empty because this screen has no observable state.
     */
    override fun createObserver() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun initEvent() {
        dataBinding.apply {
            this.titleBar.setPageBack()

            this.privacyCard.clickNoRepeat {
                openWeb(
                    url = "http://policy.example:8088/html/newprivate",
                    title = "《隐私政策与使用条款》"
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View?) {
        dataBinding.apply {
            this.iconImage.loadImage(R.mipmap.ic_launcher, {
                // The radius of 11 is converted with pt2px before it is used as the corner size.
                roundedCorners(11.pt2px)
            })
            this.versionCard.setTvDesc {
                // The version gets a "V" prefix, so a versionName of 1.2.0 displays as V1.2.0.
                text = "V${CommonConfig.versionName}"
            }
        }
    }
}
