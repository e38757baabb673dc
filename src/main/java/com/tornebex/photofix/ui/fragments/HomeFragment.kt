/*
 * Shows the home screen: a rotating banner, a two-column grid of photo-processing entries and a
 * coin label, all driven by the userInfo LiveData in UserViewModel. User info is requested by
 * lazyLoad, by the page-state retry action, by a login refresh and when the VIP countdown
 * finishes. The first result builds the banner and grid, and every result refreshes the coin label
 * and restarts the countdown. Banner and grid clicks both route by actionType to the prepare
 * screen with a "TYPE_ACTION" argument, except banner value 999, which opens the recharge centre.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.user.UserSession
import app.config.common.adapter.setOnItemClickNoRepeat
import app.state.UiState
import base.common.app.view.PageStateView
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.init
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.UserViewModel
import com.tornebex.photofix.data.bean.HomeBannerResponse
import com.tornebex.photofix.data.bean.HomeResponse
import com.tornebex.photofix.databinding.FragmentHomeBinding
import com.tornebex.photofix.ext.photoHandleTitle
import com.tornebex.photofix.ext.updateCoin
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.adapter.HomeAdapter
import com.tornebex.photofix.ui.adapter.HomeBannerAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.integration.ViewModelProviderFactory
import com.youth.banner.indicator.CircleIndicator

class HomeFragment : BaseFragment() {

    /**
     * Re-cast from the base binding on each access instead of being cached.
     */
    private val dataBinding: FragmentHomeBinding get() = run {
        binding as FragmentHomeBinding
    }

    // 获取 UserViewModel，并将其界面状态事件分发给当前页面
    private val userViewModel: UserViewModel by lazy {
        val model = getViewModel(UserViewModel::class.java, ViewModelProviderFactory())
        // Page-state forwarding is wired only when both checks pass; otherwise the model is
        // returned with no resultState observer. Because of lazy, this runs on first access, from
        // createObserver or requestUserInfo, whichever comes first.
        if (model is CommonViewModel && this is PageStateView) {
            model.resultState.observe(this, Observer { state ->
                when (state) {
                    is UiState.Toast -> showToast(state.msg)
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewSuccess -> showContentPage()
                    is UiState.ViewLoading -> showLoadingPage()
                    is UiState.ViewEmpty -> showEmptyPage()
                    is UiState.ViewError -> showErrorPage()
                }
            })
        }
        model
    }

    private val adapter: HomeAdapter by lazy {
        HomeAdapter()
    }

    /**
     * Replaced by each countDownVip call and stopped in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * One-shot guards: userInfo can emit many times (login refresh, countdown finish), but the
     * banner and grid are built only on the first emission for this fragment instance.
     */
    private var needsBannerInit = true
    private var needsListInit = true

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView(rootView: View?) {
        // Registers requestUserInfo as the retry action of the page-state wrapper around homeNsv.
        loadServiceInit(dataBinding.homeNsv) { requestUserInfo() }
        // Two-column grid with its own scrolling turned off through isScroll.
        dataBinding.homeRv.init(
            layoutManger = GridLayoutManager(context, 2),
            bindAdapter = adapter,
            isScroll = false
        )
    }

    override fun createObserver() {
        // Each emission refreshes the coin label and restarts the VIP countdown; the banner and
        // grid steps return early after the first time.
        addObserve(userViewModel.userInfo) {
            initBanners()
            initFunctionList()
            refreshCoin()
        }
        addObserve(sharedViewModel.loginRefresh) {
            requestUserInfo()
        }
    }

    override fun initEvent() {
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val data = adapter.data[position]

            // actionType only picks the analytics event here; values outside 0–3 log nothing but
            // still navigate. The codes must match those set in initFunctionList.
            when (data.actionType) {
                0 -> AgentEvent.homeRepairOldPhotos()
                1 -> AgentEvent.homeBlackWhitePhotoColoring()
                2 -> AgentEvent.homeCustomizedCartoonImages()
                3 -> AgentEvent.homeImageDehazing()
            }

            navigate(
                R.id.action_to_prepareFragment, bundleOf(
                    "TYPE_ACTION" to data.actionType
                )
            )
        }
        dataBinding.homeTvCoin.clickNoRepeat {
            navigate(R.id.action_to_rechargeCenterFragment)

            AgentEvent.trackEvent10044()
        }
    }

    override fun lazyLoad() {
        requestUserInfo()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        AgentEvent.trackEvent10041()

        dataBinding.banner.start()
        // The coin label is redrawn on return only when updateUserInfo() reports true.
        if (updateUserInfo()) {
            // 刷新金币
            dataBinding.homeTvCoin.updateCoin()
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Pairs with start() in onSupportVisible so the banner does not autoplay while this page
        // is hidden.
        dataBinding.banner.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The timer's onFinish touches dataBinding, so it is stopped together with the banner when
        // the view goes away.
        dataBinding.banner.destroy()
        countDownTimer?.stop()
    }

    private fun requestUserInfo() {
        userViewModel.getUserData()
    }

    private fun initBanners() {
        if (!needsBannerInit) return
        needsBannerInit = false

        // Banner codes reuse the grid's 0, 2 and 3, while 999 marks the entry handled as a
        // recharge link below.
        val bannerList = ArrayList<HomeBannerResponse>().apply {
            add(HomeBannerResponse(R.drawable.home_banner_convert, 0))
            add(HomeBannerResponse(R.drawable.home_banner_cartoon, 2))
            add(HomeBannerResponse(R.drawable.home_banner_dehaze, 3))
            add(HomeBannerResponse(R.drawable.home_banner_vip, 999))
        }

        dataBinding.banner.apply {
            setIndicator(CircleIndicator(context))
            setAdapter(HomeBannerAdapter(bannerList))

            setOnBannerListener { data, _ ->
                val response = (data as? HomeBannerResponse) ?: return@setOnBannerListener
                AgentEvent.homeCarouselBannerClick(response.actionType.photoHandleTitle())
                // Every value other than 999 is forwarded to the prepare screen as TYPE_ACTION,
                // just like a grid click.
                if (response.actionType == 999) {
                    navigate(R.id.action_to_rechargeCenterFragment)
                } else {
                    navigate(
                        R.id.action_to_prepareFragment, bundleOf(
                            "TYPE_ACTION" to response.actionType
                        )
                    )
                }
            }
        }
    }

    private fun initFunctionList() {
        if (!needsListInit) return
        needsListInit = false

        // The first HomeResponse argument is the actionType read back in initEvent, so 0–3 here
        // decide both the analytics event and the TYPE_ACTION sent to the prepare screen.
        val functionList = ArrayList<HomeResponse>().apply {
            add(
                HomeResponse(
                    0,
                    R.drawable.icon_home_convert_rect,
                    R.drawable.icon_home_convert_circle,
                    "修复老照片",
                    "黑白照片上色，提高清晰度"
                )
            )
            add(
                HomeResponse(
                    1,
                    R.drawable.icon_home_enhance_rect,
                    R.drawable.icon_home_enhance_circle,
                    "图像增强",
                    "调整清晰度，画面清晰"
                )
            )
            add(
                HomeResponse(
                    2,
                    R.drawable.icon_home_cartoon_rect,
                    R.drawable.icon_home_cartoon_circle,
                    "你的卡通图像",
                    "量身定制你的动漫形象"
                )
            )
            add(
                HomeResponse(
                    3,
                    R.drawable.icon_home_dehaze_rect,
                    R.drawable.icon_home_dehaze_circle,
                    "图像去雾",
                    "去除雾霾"
                )
            )
        }

        // Click positions in initEvent index into this list.
        adapter.setList(functionList)
    }

    /**
     * 开始倒计时刷新 vip 状态
     */
    private fun countDownVip() {
        // 取消正在进行的倒计时
        countDownTimer?.let {
            // Stopping an active timer before replacing it keeps repeated userInfo emissions from
            // leaving two countdowns running.
            if (it.isCounting()) {
                it.stop()
            }
        }

        // A zero or negative vip_end_time starts no timer, and the old, stopped instance stays in
        // countDownTimer.
        if (UserSession.user.vip_end_time > 0) {
            countDownTimer = CountDownTimer().apply {
                // vip_end_time is divided by 1000 before use as the duration; for example 90000
                // gives 90.
                setDuration(UserSession.user.vip_end_time / 1000)
                // On finish, the local VIP end is cleared, refreshCoin notifies other observers,
                // the label updates only if this page is visible, and user info is reloaded. That
                // reload re-enters refreshCoin and countDownVip, which start no new timer while
                // vip_end_time stays 0.
                setCountDownCallback(
                    onFinish = {
                        stop()
                        UserSession.user.vip_end_time = 0
                        sharedViewModel.refreshCoin.value = true

                        if (isSupportVisible()) {
                            // 更新金币
                            dataBinding.homeTvCoin.updateCoin()
                        }
                        // 重新请求用户信息
                        requestUserInfo()
                    }
                )
                start()
            }
        }
    }

    /**
     * Runs on every userInfo emission, after the one-shot banner and grid setup.
     */
    private fun refreshCoin() {
        // 更新金币
        dataBinding.homeTvCoin.updateCoin()
        // 开始倒计时刷新 vip 状态
        countDownVip()
    }
}
