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
import com.tornebex.common.ext.initLoadService
import com.tornebex.common.ext.initRecyclerView
import com.tornebex.common.ext.loadCircleImage
import com.tornebex.common.ext.ptIntToPx
import com.tornebex.common.utils.getMarketPackageName
import com.tornebex.common.utils.openAppStore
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
import com.tiamosu.fly.ext.c
import com.tiamosu.fly.integration.ViewModelProviderFactory
import app.user.UserSession
import app.state.UiState
import app.config.common.ui.UiView
import app.config.common.utils.ColorResUtils
import app.config.common.utils.onDebouncedItemClick
import app.frame.core.ext.navigateTo
import app.frame.core.ext.observeLiveData
import app.frame.core.ext.onDebouncedClick

/**
 * 描述：我的页面
 */
class MyFragment : BaseFragment() {

    private val dataBinding by lazy { viewDataBinding as FragmentMyBinding }

    /**
     * The view model is created and subscribed on first access only. Later reads reuse it, so the
     * UI-state observer is never registered twice.
     */
    private val userViewModel: UserViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val arguments = emptyArray<Any>()
        val viewModel = owner.c(UserViewModel::class.java, ViewModelProviderFactory(*arguments))
        // 页面实现 UiView 时，将 ViewModel 发出的界面状态交给页面处理
        if (viewModel is CommonViewModel && owner is UiView) {
            // Bound to this fragment's lifecycle, so LiveData drops the observer when the fragment
            // is destroyed.
            viewModel.uiStateLiveData.observe(owner as LifecycleOwner, Observer<UiState> { state ->
                when (state) {
                    is UiState.ShowLoadingDialog -> owner.showLoadingDialog(state.message)
                    is UiState.ShowToast -> owner.showToast(state.message)
                    is UiState.HideLoadingDialog -> owner.hideLoadingDialog()
                    is UiState.ShowSuccess -> owner.showSuccess()
                    is UiState.ShowTimeout -> owner.showTimeout()
                    is UiState.ShowEmpty -> owner.showEmpty()
                    is UiState.ShowError -> owner.showError()
                }
            })
        }
        // Returned whether or not the UI-state subscription was made.
        viewModel
    }
    private val adapter by lazy { MyVipAdapter() }

    private fun loadUserData() {
        userViewModel.requestUserData()
    }

    private fun initVipList() {
        dataBinding.myRv.initRecyclerView(
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            adapter = adapter
        )

        // A fixed local list of five entries. Their order here is the order handed to the adapter
        // for the horizontal list.
        mutableListOf<MyVipResponse>().apply {
            add(MyVipResponse(drawableResId = R.drawable.icon_vip_convert, title = "老照片翻新"))
            add(MyVipResponse(drawableResId = R.drawable.icon_vip_enhance, title = "清晰度增强"))
            add(MyVipResponse(drawableResId = R.drawable.icon_vip_dehaze, title = "图片去雾"))
            add(MyVipResponse(drawableResId = R.drawable.icon_vip_cartoon, title = "漫画特效"))
            add(MyVipResponse(drawableResId = R.drawable.icon_vip_remove_ad, title = "去广告"))

            adapter.u1(this)
        }
    }

    /**
     * The coin text and the recharge label are redrawn on every call. The avatar, name and
     * description depend on whether the profile is complete.
     */
    private fun updateUserInfoView() {
        dataBinding.myTvCoin.updateCoin()

        SpanUtils.c0(dataBinding.tvVipToSee)
            .a("立即充值")
            .G(ColorResUtils.getColor(R.color.white))
            .D(ptIntToPx(12))
            .apply {
                // If the arrow bitmap comes back null, the label is built without it.
                ColorResUtils.getDrawableBitmap(
                    R.drawable.icon_triangle_arrow_right_white,
                    ptIntToPx(6),
                    ptIntToPx(8)
                )?.also { drawableBitmap ->
                    l(ptIntToPx(4))
                    e(drawableBitmap, 2)
                }
            }
            .p()

        // An incomplete profile gets the default avatar and a login prompt. A complete one reads
        // icon and nick_name from UserSession.user.
        val isComplete = UserSession.isProfileComplete()
        if (!isComplete) {
            dataBinding.myIvIcon.loadCircleImage(R.drawable.icon_avatar)

            SpanUtils.c0(dataBinding.tvUserInfo)
                .a("点击登录\n")
                .G(ColorResUtils.getColor(R.color.color_333333))
                .t()
                .D(ptIntToPx(22))
                .a("账号管理")
                .G(ColorResUtils.getColor(R.color.color_666666))
                .D(ptIntToPx(14))
                .L(ptIntToPx(25), 0)
                .p()

            SpanUtils.c0(dataBinding.tvVipDescription)
                .a("新用户特惠，海量金币充值即送")
                .G(ColorResUtils.getColor(R.color.white))
                .D(ptIntToPx(12))
                .p()
        } else {
            dataBinding.myIvIcon.loadCircleImage(UserSession.user.icon)

            SpanUtils.c0(dataBinding.tvUserInfo)
                .a(UserSession.user.nick_name)
                .G(ColorResUtils.getColor(R.color.color_333333))
                .D(ptIntToPx(18))
                .t()
                .p()

            SpanUtils.c0(dataBinding.tvVipDescription)
                .a("限时特惠，海量金币充值即送")
                .G(ColorResUtils.getColor(R.color.white))
                .D(ptIntToPx(12))
                .p()
        }
    }

    /**
     * Visibility follows profile completeness. A hidden view returns early and keeps the width and
     * background from its last visible state.
     */
    private fun updateVipStateView() {
        dataBinding.myTvVipState.isVisible = UserSession.isProfileComplete()
        if (!dataBinding.myTvVipState.isVisible) return

        // Each branch sets its own width (80 pt VIP, 70 pt normal), gravity and background,
        // because the same view is reused across calls.
        if (UserSession.user.isVip) {
            dataBinding.myTvVipState.updateLayoutParams {
                width = ptIntToPx(80)
            }

            SpanUtils.c0(dataBinding.myTvVipState)
                .l(ptIntToPx(1))
                .apply {
                    // A null VIP logo bitmap leaves only the spacing and the state text.
                    ColorResUtils.getDrawableBitmap(
                        R.drawable.icon_vip_logo,
                        ptIntToPx(18),
                        ptIntToPx(18)
                    )?.also { drawableBitmap ->
                        e(drawableBitmap, 2)
                    }
                }
                .l(ptIntToPx(4))
                .k(UserSession.user.vip_state)
                .D(ptIntToPx(12))
                .Y(2)
                .p()

            dataBinding.myTvVipState.gravity = android.view.Gravity.CENTER_VERTICAL
            dataBinding.myTvVipState.setTextColor(ColorResUtils.getColor(R.color.color_7E491A))
            dataBinding.myTvVipState.setBackgroundResource(R.drawable.shape_gradient_user_vip_corner)
        } else {
            dataBinding.myTvVipState.updateLayoutParams {
                width = ptIntToPx(70)
            }

            SpanUtils.c0(dataBinding.myTvVipState)
                .a("普通用户")
                .D(ptIntToPx(12))
                .G(ColorResUtils.getColor(R.color.color_333333))
                .p()
            dataBinding.myTvVipState.gravity = android.view.Gravity.CENTER
            dataBinding.myTvVipState.setBackgroundResource(R.drawable.shape_gradient_user_normal_corner)
        }
    }

    override fun initData() {
        super.initData()

        initVipList()
    }

    override fun initEvent() {
        dataBinding.myViewLogin.onDebouncedClick {
            // The callback reports whether the user agreed. Only a refusal is tracked.
            jumpByLogin { isAgree ->
                if (!isAgree) {
                    AgentEvent.trackPermissionDenied()
                }
            }
        }

        dataBinding.myScvHistory.onDebouncedClick {
            AgentEvent.trackEvent10029()
            navigateTo(R.id.action_to_historyFragment)
        }

        dataBinding.myScvAppraise.onDebouncedClick {
            openAppStore(marketPackageName = getMarketPackageName(Config.getChannel()))
        }

        dataBinding.myScvSuggetion.onDebouncedClick {
            DialogHelper.showContactQQDialog(this)
        }

        dataBinding.myScvAbout.onDebouncedClick {
            navigateTo(R.id.action_to_aboutFragment)
        }

        // The card and the list items lead to the same recharge page with event 10045. The coin
        // text uses 10046 so the entry points can be told apart.
        dataBinding.myViewVipCard.onDebouncedClick {
            navigateTo(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10045()
        }
        dataBinding.myTvCoin.onDebouncedClick {
            navigateTo(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10046()
        }

        adapter.onDebouncedItemClick { _, _, _ ->
            navigateTo(R.id.action_to_rechargeCenterFragment)
            AgentEvent.trackEvent10045()
        }
    }

    override fun initView(rootView: View?) {
        // The block requests user data again when the load service asks for a reload.
        initLoadService(dataBinding.myNsv) {
            loadUserData()
        }

        // Draws from the current UserSession before any request returns. The userInfo observer
        // redraws once data arrives.
        updateUserInfoView()
    }

    override fun onVisible() {
        super.onVisible()

        AgentEvent.trackEvent10040()

        // Coin and VIP state are refreshed each time the page becomes visible, but only when this
        // returns true.
        val isLogin = updateUserInfo()
        if (isLogin) {
            dataBinding.myTvCoin.updateCoin()

            updateVipStateView()
        }
    }

    override fun createObserver() {
        observeLiveData(userViewModel.userInfo) {
            updateUserInfoView()
            updateVipStateView()
        }

        // A login change triggers a new request rather than a redraw. The redraw follows through
        // the userInfo observer.
        observeLiveData(sharedViewModel.loginStateLiveData) {
            loadUserData()
        }

        // A coin change refreshes the coin and VIP state only, leaving the avatar and name as they
        // are.
        observeLiveData(sharedViewModel.coinChangeLiveData) {
            dataBinding.myTvCoin.updateCoin()

            updateVipStateView()
        }
    }

    override fun onReload() {
        // Same request as the load-service retry.
        loadUserData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_my
}
