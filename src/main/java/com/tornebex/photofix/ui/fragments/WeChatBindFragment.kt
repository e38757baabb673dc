package com.tornebex.photofix.ui.fragments

import android.os.Bundle
import app.user.UserSession
import app.state.UiState
import base.common.ui.view.UiView
import base.kit.ui.ext.navigate
import base.kit.ui.ext.navigateBack
import base.kit.ui.ext.observe
import base.kit.ui.ext.setOnSingleClick
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.setPageBack
import com.tornebex.common.utils.UMConfig
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.WeChatBindViewModel
import com.tornebex.photofix.databinding.FragmentWechatBindBinding
import com.tornebex.photofix.ext.openWeb
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.base.BaseFragment
import com.tiamosu.fly.ext.c
import com.tiamosu.fly.integration.ViewModelProviderFactory

class WeChatBindFragment : BaseFragment() {

    companion object {
        const val EXTRA_INTENT_TYPE = "EXTRA_INTENT_TYPE"
        const val TYPE_RECHARGE = 1
    }

    private val dataBinding: FragmentWechatBindBinding by lazy {
        binding as FragmentWechatBindBinding
    }

    /**
     * Lazy, so the UI-state observer is attached once, on first use of the view model, which is
     * normally in createObserver.
     */
    private val viewModel: WeChatBindViewModel by lazy {
        val model = c(WeChatBindViewModel::class.java, ViewModelProviderFactory())
        // Forward the view model's UI events to this page
        if (model is CommonViewModel && this is UiView) {
            model.uiStateLiveData.observe(this) { state ->
                when (state) {
                    is UiState.ShowToast -> showToast(state.message)
                    is UiState.ShowLoadingDialog -> showLoadingDialog(state.message)
                    is UiState.HideLoading -> hideLoading()
                    is UiState.ShowErrorPage -> showErrorPage()
                    is UiState.ShowContentPage -> showContentPage()
                    is UiState.ShowLoadingPage -> showLoadingPage()
                    is UiState.ShowEmptyPage -> showEmptyPage()
                    else -> {
                    }
                }
            }
        }
        model
    }

    private var intentType: Int = 0

    private fun doOauthVerify() {
        UMConfig.doOauthVerify(context, isDeleteOauth = true) {
            onStart {
                showLoading()
            }
            // Cancel and error only hide the loading indicator and show nothing else to the user.
            onCancel { _, _ ->
                hideLoading()
            }
            onError { _, _, _ ->
                hideLoading()
            }
            onComplete { _, _, map ->
                hideLoading()

                // Binding runs only when authorization is confirmed and a user map came back; a
                // null map is dropped silently.
                if (UMConfig.isAuthorized(context)) {
                    map?.let {
                        saveWxUser(map)
                    }
                }
            }
        }
    }

    private fun saveWxUser(wxUserMap: Map<String, String>) {
        viewModel.bindWeChat(wxUserMap)
    }

    override val layoutId: Int
        get() = R.layout.fragment_wechat_bind

    override fun initParam(bundle: Bundle?) {
        intentType = getIntArgument(EXTRA_INTENT_TYPE)
    }

    override fun initEvent() {
        dataBinding.apply {
            weChatBindTitleBar.setPageBack()

            // Tapping this view flips the checkbox, so the tap area is wider than the box itself.
            weChatBindViewCk.setOnSingleClick {
                weChatBindCk.isChecked = !weChatBindCk.isChecked
            }

            weChatBindTvLogin.setOnSingleClick {
                // Authorization needs the terms checkbox ticked first, then an installed WeChat
                // client; each failure shows a toast and stops there.
                if (!dataBinding.weChatBindCk.isChecked) {
                    showToast("请先同意条款")
                    return@setOnSingleClick
                }

                if (!UMConfig.isInstalled(context)) {
                    showToast("未安装微信客户端")
                    return@setOnSingleClick
                }
                // The tracking event fires only after both the terms check and the install check
                // pass, just as authorization starts.
                doOauthVerify()
                AgentEvent.trackEvent10043()
            }

            weChatBindTvPrivacyPolicy.setOnSingleClick {
                openWeb("http://privacy.example:8088/html/newprivate", "《隐私政策与使用条款》")
            }
        }

    }

    override fun initRequest() {
    }

    override fun onLoad() {
        super.onLoad()

        hideLoading()
    }

    override fun createObserver() {
        observe(viewModel.wxLoginLiveData) {
            // Null results are ignored and the page stays open.
            if (it != null) {
                UserSession.user.apply {
                    icon = it.icon
                    nick_name = it.name
                    open_id = it.openid
                }
                // The session is updated before the refresh flag is set, so pages reacting to the
                // flag see the new user.
                sharedViewModel.loginRefresh.value = true

                // Only TYPE_RECHARGE goes on to the recharge center; any other type returns to the
                // previous page.
                when (intentType) {
                    TYPE_RECHARGE -> {
                        navigate(R.id.action_login_to_rechargeCenterFragment)
                    }
                    else -> {
                        navigateBack()
                    }
                }
            }
        }
    }
}
