/*
 * Shows the recharge page, where the user picks one VIP package or one coin package, sees its
 * price and pays with Alipay or WeChat. Package lists come from
 * RechargeCenterViewModel.rechargeList() and the first entry is preselected. The pay button asks
 * for login, then opens a dialog whose choice requests pay info from the view model. The observed
 * pay info starts PayHelper, and payInProgress stops a second launch while one is open. On success
 * the user data is reloaded, and its arrival on userInfo closes the page. Clicks and payment
 * outcomes are also sent as AgentEvent and GDTAction events.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.UiState
import app.config.common.adapter.setOnItemClickNoRepeat
import app.config.common.ext.format
import app.config.common.ext.getColor
import base.common.app.view.PageStateView
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.init
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.pt2dp
import com.tornebex.common.ext.pt2px
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.ui.views.CustomDivider
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.RechargeCenterViewModel
import com.tornebex.photofix.bridge.request.UserViewModel
import com.tornebex.photofix.common.integration.pay.PayHelper
import com.tornebex.photofix.data.bean.RechargeCenterCoinEntity
import com.tornebex.photofix.data.bean.RechargeCenterVipEntity
import com.tornebex.photofix.data.bean.RechargeCenterVipResponse
import com.tornebex.photofix.databinding.FragmentRechargeCentreBinding
import com.tornebex.photofix.ext.jumpByLogin
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.helper.DialogHelper
import com.tornebex.photofix.ui.adapter.RechargeCenterCoinPackageAdapter
import com.tornebex.photofix.ui.adapter.RechargeCenterVipAdapter
import com.tornebex.photofix.ui.adapter.RechargeCenterVipPackageAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.qq.gdt.action.GDTAction
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.ext.navigateUp
import com.tiamosu.fly.integration.ViewModelProviderFactory
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class RechargeCenterFragment : BaseFragment() {
    /**
     * Casts the base class's binding on every access, so it only works once the layout of
     * getLayoutId() is inflated.
     */
    private val dataBinding: FragmentRechargeCentreBinding get() = run {
        binding as FragmentRechargeCentreBinding
    }

    override fun getLayoutId() = R.layout.fragment_recharge_centre

    /**
     * Index of the last tapped item in whichever list was tapped last, or the preselected first
     * item (0). Together with whether selectedVip is set, it chooses which numbered event is sent
     * at the pay, failure and purchase steps.
     */
    private var selectedPosition = 0
    /**
     * The click handlers keep at most one of selectedVip and selectedCoin set. Every order and
     * price method reads selectedVip first.
     */
    private var selectedVip: RechargeCenterVipEntity? = null
    private var selectedCoin: RechargeCenterCoinEntity? = null

    /**
     * Passes super its own block and drops the caller's block, so this page always gets light
     * status bar text.
     */
    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(false)
        }
    }

    /* ======== View models ======== */
    private val rechargeViewModel: RechargeCenterViewModel by lazy {
        // Lazy, so the UiState observer is attached the first time the view model is used, in
        // createObserver or initData.
        getViewModel(RechargeCenterViewModel::class.java, ViewModelProviderFactory()).also { observeUiState(it) }
    }
    private val userViewModel: UserViewModel by lazy {
        getViewModel(UserViewModel::class.java, ViewModelProviderFactory()).also { observeUiState(it) }
    }

    // 将 ViewModel 发出的界面状态转交给页面处理
    private fun observeUiState(viewModel: ViewModel) {
        val uiView = this
        // Wiring happens only when the view model is a CommonViewModel and this fragment is a
        // PageStateView; otherwise UI states are ignored. Observation is tied to this fragment's
        // lifecycle.
        if (viewModel is CommonViewModel && uiView is PageStateView) {
            viewModel.resultState.observe(this, Observer<UiState> { state ->
                when (state) {
                    is UiState.Toast -> uiView.showToast(state.msg)
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewSuccess -> uiView.showContentPage()
                    is UiState.ViewLoading -> uiView.showLoadingPage()
                    is UiState.ViewEmpty -> uiView.showEmptyPage()
                    is UiState.ViewError -> uiView.showErrorPage()
                }
            })
        }
    }

    /**
     * Requests Alipay pay info. A missing selection becomes id 0, and 0 for both means nothing is
     * chosen: the toast "please choose a package first" is shown and no request is sent. Example:
     * VIP vid 3 with no coin gives aliPayInfo(3, 0).
     */
    private fun createOrder() {
        val vipId = selectedVip?.vid ?: 0
        val coinId = selectedCoin?.rid ?: 0

        if (vipId == 0 && coinId == 0) {
            showToast("请先选择套餐")
            return
        }

        rechargeViewModel.aliPayInfo(vipId, coinId)
    }

    private fun loadPackages() {
        rechargeViewModel.rechargeList()
    }

    /**
     * Same check as createOrder, but requests WeChat pay info. The result comes back through
     * wxPayLiveData.
     */
    private fun payOrder() {
        val vipId = selectedVip?.vid ?: 0
        val coinId = selectedCoin?.rid ?: 0

        if (vipId == 0 && coinId == 0) {
            showToast("请先选择套餐")
            return
        }

        rechargeViewModel.wxPayInfo(vipId, coinId)
    }

    /* ========= Adapters ========= */
    private val vipAdapter by lazy { RechargeCenterVipAdapter() }
    private val vipPackageAdapter by lazy { RechargeCenterVipPackageAdapter() }
    private val coinPackageAdapter by lazy { RechargeCenterCoinPackageAdapter() }

    /* ======== Pay flag ======== */
    private val payInProgress = AtomicBoolean(false)

    /**
     * Runs only after a successful payment. A nonzero VIP id makes the purchase a "vip" one,
     * otherwise "coin". The price comes from the VIP, then the coin, then 0.0. Example: no VIP,
     * coin rid 7 priced 6.0 gives ("coin", "7", channel, 6.0).
     */
    private fun trackPurchase(payChannel: String) {
        val vipId = selectedVip?.vid ?: 0
        val coinId = selectedCoin?.rid ?: 0
        val packageType = if (vipId != 0) "vip" else "coin"
        val packageId = (if (vipId != 0) vipId else coinId).toString()
        val payMoney = selectedVip?.price
            ?: selectedCoin?.price
            ?: 0.0

        AgentEvent.trackPayment(packageType, packageId, payChannel, payMoney)

        val purchaseParams = JSONObject().apply {
            put("package", packageType)
            put("id", packageId)
            put("price", payMoney)
        }
        GDTAction.logAction("PURCHASE", purchaseParams)

        // Positions 0 to 2 each have a VIP and a coin event. Any other position sends no position
        // event.
        when (selectedPosition) {
            0 -> if (selectedVip != null) AgentEvent.trackEvent10053() else AgentEvent.trackEvent10062()

            1 -> if (selectedVip != null) AgentEvent.trackEvent10056() else AgentEvent.trackEvent10065()

            2 -> if (selectedVip != null) AgentEvent.trackEvent10059() else AgentEvent.trackEvent10068()
        }
    }

    /* ======== UI helper: price bar ======== */
    private fun updatePriceText() {
        // The VIP price wins when both are set. If neither is set, the text keeps its old content.
        // The bar shows a small "¥" and then a large price. For a VIP it adds the original price
        // ("原价") only when that is above 0. For coins it adds "可修复N张照片" (N photos can be repaired)
        // only when count is above 0.
        val vipItem = selectedVip
        val coinItem = selectedCoin
        if (vipItem != null) {
            SpanUtils.with(dataBinding.payInfoText).append("¥").setFontSize(12.pt2px).setBold()
                .setForegroundColor(getColor(R.color.color_FEE9D0)).appendSpace(4.pt2px)
                .append(vipItem.price.format(stripTrailingZeros = true)).setFontSize(22.pt2px)
                .setForegroundColor(getColor(R.color.color_FEE9D0)).setBold().also {
                    if (vipItem.origin_price > 0) {
                        it.appendSpace(4.pt2px)
                            .append("原价¥${vipItem.origin_price.format(stripTrailingZeros = true)}").setFontSize(12.pt2px)
                            .setForegroundColor(getColor(R.color.color_70ffffff))
                    }
                }.create()
        } else if (coinItem != null) {
            SpanUtils.with(dataBinding.payInfoText).append("¥").setFontSize(12.pt2px).setBold()
                .setForegroundColor(getColor(R.color.color_FEE9D0)).appendSpace(4.pt2px)
                .append(coinItem.price.format(stripTrailingZeros = true)).setFontSize(22.pt2px)
                .setForegroundColor(getColor(R.color.color_FEE9D0)).setBold().also {
                    if (coinItem.count > 0) {
                        it.appendSpace(4.pt2px)
                            .append("可修复${coinItem.count}张照片").setFontSize(12.pt2px)
                            .setForegroundColor(getColor(R.color.color_70ffffff))
                    }
                }.create()
        }
    }

    override fun initView(rootView: View?) {
        // Wraps the content layout in the page-state service, whose retry action reloads the
        // package lists.
        loadServiceInit(dataBinding.contentLayout) { loadPackages() }

        dataBinding.picPackageList.init(
            bindAdapter = vipPackageAdapter,
            itemDecoration = CustomDivider(12.pt2dp.toFloat())
        )

        // The coin list scrolls horizontally, with 11-unit gaps and no bottom line from the
        // divider.
        dataBinding.coinPackageList.init(
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            bindAdapter = coinPackageAdapter,
            itemDecoration = CustomDivider(11.pt2dp.toFloat()).apply {
                bottomLine = false
            })
    }

    override fun onRetry() {
        loadPackages()
    }

    /**
     * The static VIP benefit row is built before the network load starts.
     */
    override fun initData() {
        super.initData()
        initVipList()
        loadPackages()
    }

    /**
     * The reply reaches the userInfo observer in createObserver, which leaves the page. So a
     * successful payment ends by closing this fragment.
     */
    private fun refreshUser() {
        userViewModel.getUserData()
    }

    override fun initEvent() {
        dataBinding.titleBar.setPageBack()

        // Picking a VIP clears any coin choice first, so only one package is ever selected. The
        // VIP adapter's selectedPosition is set directly, while the coin adapter goes through
        // updateSelectedPosition.
        vipPackageAdapter.setOnItemClickNoRepeat { _, _, pos ->
            selectedPosition = pos
            if (coinPackageAdapter.selectedPosition != -1) {
                selectedCoin = null
                coinPackageAdapter.updateSelectedPosition(-1)
            }

            // Reads the adapter's data at the tapped index. The positions 0 to 2 below each have a
            // tap event.
            selectedVip = vipPackageAdapter.data[pos]
            vipPackageAdapter.selectedPosition = pos
            updatePriceText()

            when (pos) {
                0 -> AgentEvent.trackEvent10051()
                1 -> AgentEvent.trackEvent10054()
                2 -> AgentEvent.trackEvent10057()
            }
        }

        // Mirror of the VIP handler: a coin choice clears any VIP choice and its highlight, then
        // updates the price bar.
        coinPackageAdapter.setOnItemClickNoRepeat { _, _, pos ->
            selectedPosition = pos
            if (vipPackageAdapter.selectedPosition != -1) {
                selectedVip = null
                vipPackageAdapter.selectedPosition = -1
            }

            selectedCoin = coinPackageAdapter.data[pos]
            coinPackageAdapter.updateSelectedPosition(pos)
            updatePriceText()

            when (pos) {
                0 -> AgentEvent.trackEvent10060()
                1 -> AgentEvent.trackEvent10063()
                2 -> AgentEvent.trackEvent10066()
            }
        }

        dataBinding.payText.clickNoRepeat {
            // Does nothing if the user is not logged in. In the dialog, choice 1 pays with Alipay
            // through createOrder and choice 2 with WeChat through payOrder. Any other index does
            // nothing.
            jumpByLogin { isLogin ->
                if (!isLogin) return@jumpByLogin
                DialogHelper.showRechargeCenterPayDialog(this@RechargeCenterFragment) { index ->
                    when (index) {
                        1 -> createOrder()
                        2 -> payOrder()
                    }
                }
                // Runs as soon as the dialog is shown, before the user picks a channel. It records
                // the pay tap for the current position and package type.
                when (selectedPosition) {
                    0 -> if (selectedVip != null) AgentEvent.trackEvent10052() else AgentEvent.trackEvent10061()

                    1 -> if (selectedVip != null) AgentEvent.trackEvent10055() else AgentEvent.trackEvent10064()

                    2 -> if (selectedVip != null) AgentEvent.trackEvent10058() else AgentEvent.trackEvent10067()
                }
            }
        }

        dataBinding.coinPackageHistoryText.clickNoRepeat {
            navigate(R.id.action_to_rechargeHistoryFragment)
            AgentEvent.trackEvent10070()
        }
    }

    /**
     * Sends the page view event each time the fragment becomes visible, not just once.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        AgentEvent.trackEvent10050()
    }

    override fun createObserver() {
        // A null response or empty lists change nothing. A non-empty VIP list preselects its first
        // entry. The first coin entry is preselected only when there are no VIPs. Example: vip
        // empty, recharge [a, b] makes a selected and highlighted at index 0.
        addObserve(rechargeViewModel.rechargeListLiveData) { response ->
            var hasVip = false
            if (response != null && !response.vip.isNullOrEmpty()) {
                hasVip = true
                selectedVip = response.vip[0]
                vipPackageAdapter.setList(response.vip)
                updatePriceText()
            }
            if (response != null && !response.recharge.isNullOrEmpty()) {
                coinPackageAdapter.setList(response.recharge)
                if (!hasVip) {
                    selectedCoin = response.recharge[0]
                    coinPackageAdapter.updateSelectedPosition(0)
                    updatePriceText()
                }
            }
        }
        // Ignores null pay info and any pay info that arrives while a payment is open. Failure
        // sends the position with the event, cancel sends a plain event, and success reloads the
        // user and records an "alipay" purchase.
        addObserve(rechargeViewModel.aliPayLiveData) { payInfo ->
            if (payInfo != null && payInProgress.compareAndSet(false, true)) {
                PayHelper.payForAli(context, payInfo,
                    onFailed = {
                        payInProgress.set(false)
                        AgentEvent.trackEvent10069(selectedPosition)
                    }, onCancel = {
                        payInProgress.set(false)
                        AgentEvent.trackEvent10071()
                    }, onSuccess = {
                        payInProgress.set(false)
                        refreshUser()
                        trackPurchase("alipay")
                    })
            }
        }

        // Same flow as the Alipay observer, through PayHelper.payForWx, and success records a
        // "wechat" purchase.
        addObserve(rechargeViewModel.wxPayLiveData) { payInfo ->
            if (payInfo != null && payInProgress.compareAndSet(false, true)) {
                PayHelper.payForWx(context, payInfo,
                    onFailed = {
                        payInProgress.set(false)
                        AgentEvent.trackEvent10069(selectedPosition)
                    }, onCancel = {
                        payInProgress.set(false)
                        AgentEvent.trackEvent10071()
                    }, onSuccess = {
                        payInProgress.set(false)
                        refreshUser()
                        trackPurchase("wechat")
                    })
            }
        }

        // 用户信息更新后返回上一页
        addObserve(userViewModel.userInfo) {
            // Any emission of userInfo pops the page, not only the one requested by refreshUser.
            navigateUp()
        }
    }

    /**
     * Fills the horizontal benefit row with five fixed cards held in the app. They are not loaded
     * from the server and cannot be selected: old-photo restoration, clarity enhancement, haze
     * removal, comic effect and ad removal.
     */
    private fun initVipList() {
        dataBinding.vipList.init(
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            bindAdapter = vipAdapter
        )

        val list = arrayListOf<RechargeCenterVipResponse>()
        list.add(RechargeCenterVipResponse(bgResId = R.drawable.icon_vip_convert, describe = "老照片翻新"))
        list.add(RechargeCenterVipResponse(bgResId = R.drawable.icon_vip_enhance, describe = "清晰度增强"))
        list.add(RechargeCenterVipResponse(bgResId = R.drawable.icon_vip_dehaze, describe = "图片去雾"))
        list.add(RechargeCenterVipResponse(bgResId = R.drawable.icon_vip_cartoon, describe = "漫画特效"))
        list.add(RechargeCenterVipResponse(bgResId = R.drawable.icon_vip_remove_ad, describe = "去广告"))

        vipAdapter.setList(list)
    }
}
