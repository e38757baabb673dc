/*
 * Shows the user's personal page. It has the avatar and name, the coin balance, a VIP badge, a
 * recharge card, a horizontal list of five fixed VIP perks, and entries for history, rating,
 * feedback and about. initView first draws the header from UserSession. It is drawn again each
 * time userViewModel.userInfo emits after getUserData. loginRefresh, the load-service retry and
 * onRetry request the data again. refreshCoin and onSupportVisible (when updateUserInfo() returns
 * true) redraw only the coin and the badge. Every tap handler is registered through clickNoRepeat,
 * and several handlers record an AgentEvent.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.init
import com.tornebex.common.ext.loadCircleImage
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.pt2px
import com.tornebex.common.utils.getMarketPkgName
import com.tornebex.common.utils.jumpToAppStore
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.UserViewModel
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.data.bean.MyVipResponse
import com.tornebex.photofix.databinding.FragmentMyBinding
import com.tornebex.photofix.ext.jumpByLogin
import com.tornebex.photofix.ext.updateCoin
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.helper.DialogHelper
import com.tornebex.photofix.ui.adapter.MyVipAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.integration.ViewModelProviderFactory
import app.user.UserSession
import app.state.UiState
import app.config.common.adapter.setOnItemClickNoRepeat
import base.common.app.view.PageStateView
import shared.common.core.util.ColorResUtils

/**
 * 描述：我的页面
 */
class MyFragment : BaseFragment() {

    /**
     * Casts the base binding on each access, so it throws a ClassCastException if the inflated
     * layout is not fragment_my.
     */
    private val dataBinding get() = binding as FragmentMyBinding

    /**
     * Built on first access, so the resultState observer below is registered once per fragment
     * instance, with the fragment itself as the ViewModelStoreOwner.
     */
    private val userViewModel: UserViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val viewModel = owner.getViewModel(UserViewModel::class.java, ViewModelProviderFactory())
        // 页面实现 PageStateView 时，将 ViewModel 发出的界面状态交给页面处理
        if (viewModel is CommonViewModel && owner is PageStateView) {
            viewModel.resultState.observe(owner as LifecycleOwner, Observer<UiState> { state ->
                when (state) {
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.Toast -> owner.showToast(state.msg)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewSuccess -> owner.showContentPage()
                    is UiState.ViewLoading -> owner.showLoadingPage()
                    is UiState.ViewEmpty -> owner.showEmptyPage()
                    is UiState.ViewError -> owner.showErrorPage()
                }
            })
        }
        // The view model is the lazy value whether or not the observer was attached.
        viewModel
    }
    /**
     * The list setup and the item click handler in initEvent share this single instance.
     */
    private val adapter by lazy { MyVipAdapter() }

    private fun loadUserData() {
        userViewModel.getUserData()
    }

    /**
     * The perk list is local and static: five entries built here with no request behind them.
     */
    private fun initVipList() {
        dataBinding.myRv.init(
            layoutManger = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            bindAdapter = adapter
        )

        mutableListOf<MyVipResponse>().apply {
            add(MyVipResponse(icon = R.drawable.icon_vip_convert, title = "老照片翻新"))
            add(MyVipResponse(icon = R.drawable.icon_vip_enhance, title = "清晰度增强"))
            add(MyVipResponse(icon = R.drawable.icon_vip_dehaze, title = "图片去雾"))
            add(MyVipResponse(icon = R.drawable.icon_vip_cartoon, title = "漫画特效"))
            add(MyVipResponse(icon = R.drawable.icon_vip_remove_ad, title = "去广告"))

            // Inside apply, this is the list just filled, so all five entries reach the adapter in
            // one setList call.
            adapter.setList(this)
        }
    }

    /**
     * The coin and the recharge label are drawn the same way for every user. The avatar, the name
     * text and the promo line depend on UserSession.isProfileComplete.
     */
    private fun updateUserInfoView() {
        dataBinding.myTvCoin.updateCoin()

        SpanUtils.with(dataBinding.tvVipToSee)
            .append("立即充值")
            .setForegroundColor(ColorResUtils.getColor(R.color.white))
            .setFontSize(12.pt2px)
            .apply {
                // If the arrow bitmap cannot be produced, both the 4pt space and the image are
                // skipped and the label shows only its text.
                ColorResUtils.getBitmap(
                    R.drawable.icon_triangle_arrow_right_white,
                    6.pt2px,
                    8.pt2px
                )?.also { drawableBitmap ->
                    appendSpace(4.pt2px)
                    appendImage(drawableBitmap, SpanUtils.ALIGN_CENTER)
                }
            }
            .create()

        // An incomplete profile gets the default avatar and a two-line sign-in prompt instead of
        // the user's icon and nick_name.
        if (!UserSession.isProfileComplete) {
            dataBinding.myIvIcon.loadCircleImage(R.drawable.icon_avatar)

            SpanUtils.with(dataBinding.tvUserInfo)
                .append("点击登录\n")
                .setForegroundColor(ColorResUtils.getColor(R.color.color_333333))
                .setBold()
                .setFontSize(22.pt2px)
                .append("账号管理")
                .setForegroundColor(ColorResUtils.getColor(R.color.color_666666))
                .setFontSize(14.pt2px)
                .setLineHeight(25.pt2px, 0)
                .create()

            SpanUtils.with(dataBinding.tvVipDescription)
                .append("新用户特惠，海量金币充值即送")
                .setForegroundColor(ColorResUtils.getColor(R.color.white))
                .setFontSize(12.pt2px)
                .create()
        } else {
            dataBinding.myIvIcon.loadCircleImage(UserSession.user.icon)

            SpanUtils.with(dataBinding.tvUserInfo)
                .append(UserSession.user.nick_name)
                .setForegroundColor(ColorResUtils.getColor(R.color.color_333333))
                .setFontSize(18.pt2px)
                .setBold()
                .create()

            SpanUtils.with(dataBinding.tvVipDescription)
                .append("限时特惠，海量金币充值即送")
                .setForegroundColor(ColorResUtils.getColor(R.color.white))
                .setFontSize(12.pt2px)
                .create()
        }
    }

    /**
     * The badge is shown only for a complete profile. The early return leaves a hidden badge
     * unstyled.
     */
    private fun updateVipStateView() {
        dataBinding.myTvVipState.isVisible = UserSession.isProfileComplete
        if (!dataBinding.myTvVipState.isVisible) return

        // VIP users get an 80pt badge with an 18pt logo, a gap and vip_state. Other users get a
        // 70pt badge with a fixed grey label.
        if (UserSession.user.isVip) {
            dataBinding.myTvVipState.updateLayoutParams {
                width = 80.pt2px
            }

            SpanUtils.with(dataBinding.myTvVipState)
                .appendSpace(1.pt2px)
                .apply {
                    ColorResUtils.getBitmap(
                        R.drawable.icon_vip_logo,
                        18.pt2px,
                        18.pt2px
                    )?.also { drawableBitmap ->
                        appendImage(drawableBitmap, SpanUtils.ALIGN_CENTER)
                    }
                }
                .appendSpace(4.pt2px)
                .appendLine(UserSession.user.vip_state)
                .setFontSize(12.pt2px)
                .setVerticalAlign(SpanUtils.ALIGN_CENTER)
                .create()

            dataBinding.myTvVipState.gravity = android.view.Gravity.CENTER_VERTICAL
            // The VIP text colour is set on the view. The normal branch colours its label through
            // the span instead.
            dataBinding.myTvVipState.setTextColor(ColorResUtils.getColor(R.color.color_7E491A))
            dataBinding.myTvVipState.setBackgroundResource(R.drawable.shape_gradient_user_vip_corner)
        } else {
            dataBinding.myTvVipState.updateLayoutParams {
                width = 70.pt2px
            }

            SpanUtils.with(dataBinding.myTvVipState)
                .append("普通用户")
                .setFontSize(12.pt2px)
                .setForegroundColor(ColorResUtils.getColor(R.color.color_333333))
                .create()
            dataBinding.myTvVipState.gravity = android.view.Gravity.CENTER
            dataBinding.myTvVipState.setBackgroundResource(R.drawable.shape_gradient_user_normal_corner)
        }
    }

    /**
     * The static perk list is filled before the user data request starts, so it shows while the
     * request is pending.
     */
    override fun initData() {
        super.initData()

        initVipList()
        loadUserData()
    }

    override fun initEvent() {
        // The login area's tap goes through jumpByLogin.
        dataBinding.myViewLogin.clickNoRepeat {
            // The callback reports whether the user is logged in. Only a logged-out tap is tracked.
            jumpByLogin { isLoggedIn ->
                if (!isLoggedIn) {
                    AgentEvent.trackPermissionDenied()
                }
            }
        }

        dataBinding.myScvHistory.clickNoRepeat {
            AgentEvent.trackEvent10029()
            navigate(R.id.action_to_historyFragment)
        }

        dataBinding.myScvAppraise.clickNoRepeat {
            // The store package is chosen from Config.CHANNEL, so the rating target depends on the
            // build's channel.
            jumpToAppStore(marketPkgName = getMarketPkgName(Config.CHANNEL))
        }

        dataBinding.myScvSuggetion.clickNoRepeat {
            DialogHelper.showContactQQDialog(this)
        }

        dataBinding.myScvAbout.clickNoRepeat {
            navigate(R.id.action_to_aboutFragment)
        }

        // The VIP card, the coin text and the perk items all open the recharge center. The card
        // and the perks share trackEvent10045, and the coin records trackEvent10046.
        dataBinding.myViewVipCard.clickNoRepeat {
            navigate(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10045()
        }
        dataBinding.myTvCoin.clickNoRepeat {
            navigate(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10046()
        }

        adapter.setOnItemClickNoRepeat { _, _, _ ->
            navigate(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10045()
        }
    }

    override fun initView(rootView: View?) {
        // Wraps the scroll view in the load-service state, and its retry action requests the user
        // data again.
        loadServiceInit(dataBinding.myNsv) {
            loadUserData()
        }

        // Draws the header from the current UserSession straight away, before any getUserData
        // result arrives.
        updateUserInfoView()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // Recorded each time the page becomes visible, not only on first creation.
        AgentEvent.trackEvent10040()

        // Only the coin and the badge are refreshed here. The avatar and name wait for the next
        // userInfo emission.
        if (updateUserInfo()) {
            dataBinding.myTvCoin.updateCoin()

            updateVipStateView()
        }
    }

    override fun createObserver() {
        // Each userInfo emission redraws both the header and the badge from UserSession.
        addObserve(userViewModel.userInfo) {
            updateUserInfoView()
            updateVipStateView()
        }

        // A login refresh issues a new getUserData request rather than redrawing directly.
        addObserve(sharedViewModel.loginRefresh) {
            loadUserData()
        }

        // A coin refresh updates the balance and the badge without requesting the user data again.
        addObserve(sharedViewModel.refreshCoin) {
            dataBinding.myTvCoin.updateCoin()

            updateVipStateView()
        }
    }

    /**
     * Retries from the page-state view go through the same single request as the other reload
     * paths.
     */
    override fun onRetry() {
        loadUserData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my
}
