/*
 * Runs a WeChat binding page: once the user ticks the agreement box and the WeChat client is
 * found, it starts an OAuth flow through UMConfig and passes the returned profile map to the view
 * model's wxLogin. A non-null login result is copied into UserSession, a login refresh is flagged
 * on the shared view model, and the page then leaves. It goes to the recharge page or navigates
 * up, depending on the type read from the arguments in initParams. The view model is built lazily
 * and, when it is a CommonViewModel and this page a PageStateView, its resultState drives toasts,
 * loading dialogs and page states.
 */
package com.tornebex.photofix.ui.fragments

import android.os.Bundle
import app.user.UserSession
import app.state.UiState
import base.common.app.view.PageStateView
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.utils.UMConfig
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.WeChatBindViewModel
import com.tornebex.photofix.databinding.FragmentWechatBindBinding
import com.tornebex.photofix.ext.openWeb
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.base.BaseFragment
import com.tiamosu.fly.ext.addObserve
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.getViewModel
import com.tiamosu.fly.ext.navigate
import com.tiamosu.fly.ext.navigateUp
import com.tiamosu.fly.integration.ViewModelProviderFactory

class WeChatBindFragment : BaseFragment() {

    companion object {
        const val EXTRA_INTENT_TYPE = "EXTRA_INTENT_TYPE"
        const val TYPE_RECHARGE = 1
    }

    /**
     * Casts the base binding on every access, so it is only usable while the view binding exists.
     */
    private val dataBinding: FragmentWechatBindBinding get() = run {
        binding as FragmentWechatBindBinding
    }

    /**
     * Because it is lazy, the resultState observer is attached only once, on first access, such as
     * from createObserver, and is tied to this fragment's lifecycle.
     */
    private val viewModel: WeChatBindViewModel by lazy {
        val model = getViewModel(WeChatBindViewModel::class.java, ViewModelProviderFactory())
        // Forward the view model's UI events to this page
        if (model is CommonViewModel && this is PageStateView) {
            model.resultState.observe(this) { state ->
                when (state) {
                    is UiState.Toast -> showToast(state.msg)
                    is UiState.LoadingShow -> showLoading(state.config)
                    is UiState.LoadingHide -> hideLoading()
                    is UiState.ViewError -> showErrorPage()
                    is UiState.ViewSuccess -> showContentPage()
                    is UiState.ViewLoading -> showLoadingPage()
                    is UiState.ViewEmpty -> showEmptyPage()
                    else -> {
                    }
                }
            }
        }
        model
    }

    /**
     * Only TYPE_RECHARGE changes where the page goes after login; any other value, including the
     * default 0, navigates up.
     */
    private var intentType: Int = 0

    private fun doOauthVerify() {
        // Loading is shown on start and hidden in each of the cancel, error and complete
        // callbacks.
        UMConfig.doOauthVerify(context, isDeleteOauth = true) {
            onStart {
                showLoading()
            }
            onCancel { _, _ ->
                hideLoading()
            }
            onError { _, _, _ ->
                hideLoading()
            }
            onComplete { _, _, map ->
                hideLoading()

                // The profile is sent to the view model only if authorization succeeded and the
                // map is non-null; otherwise nothing follows.
                if (UMConfig.isAuthorized(context)) {
                    map?.let {
                        saveWxUser(map)
                    }
                }
            }
        }
    }

    private fun saveWxUser(wxUserMap: Map<String, String>) {
        viewModel.wxLogin(wxUserMap)
    }

    override fun getLayoutId(): Int = R.layout.fragment_wechat_bind

    override fun initParams(bundle: Bundle?) {
        intentType = getInt(EXTRA_INTENT_TYPE)
    }

    override fun initEvent() {
        dataBinding.apply {
            weChatBindTitleBar.setPageBack()

            // Tapping the surrounding view toggles the checkbox, so the whole row acts as the
            // toggle.
            weChatBindViewCk.clickNoRepeat {
                weChatBindCk.isChecked = !weChatBindCk.isChecked
            }

            weChatBindTvLogin.clickNoRepeat {
                // The agreement check comes before the install check, and the tracking event fires
                // only after both pass and OAuth has started.
                if (!dataBinding.weChatBindCk.isChecked) {
                    showToast("请先同意条款")
                    return@clickNoRepeat
                }

                if (!UMConfig.isInstalled(context)) {
                    showToast("未安装微信客户端")
                    return@clickNoRepeat
                }
                doOauthVerify()
                AgentEvent.trackEvent10043()
            }

            weChatBindTvPrivacyPolicy.clickNoRepeat {
                openWeb("http://privacy.example:8088/html/newprivate", "《隐私政策与使用条款》")
            }
        }

    }

    override fun initData() {
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // Clears any loading dialog still shown, for example one started by doOauthVerify, when
        // the page becomes visible again.
        hideLoading()
    }

    override fun createObserver() {
        addObserve(viewModel.wxLoginLiveData) {
            if (it != null) {
                UserSession.user.apply {
                    icon = it.iconurl
                    nick_name = it.name
                    open_id = it.openid
                }
                sharedViewModel.loginRefresh.value = true

                // For example, with intentType 1 the page navigates to the recharge centre; with 0
                // it navigates up.
                when (intentType) {
                    TYPE_RECHARGE -> {
                        navigate(R.id.action_login_to_rechargeCenterFragment)
                    }
                    else -> {
                        navigateUp()
                    }
                }
            }
        }
    }
}
