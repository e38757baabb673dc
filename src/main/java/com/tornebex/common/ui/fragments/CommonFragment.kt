package com.tornebex.common.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import app.util.AppState
import base.common.app.view.PageStateView
import com.tornebex.common.bridge.CommonSharedViewModel
import com.tornebex.common.ext.initFragmentImmersionBar
import com.tornebex.common.ext.showCallback
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.tornebex.common.utils.UMConfig
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tiamosu.fly.base.BaseFlyApplication
import com.tiamosu.fly.base.BaseFlyVmDbFragment
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.base.DataBindingConfig
import com.tiamosu.fly.ext.addObserve

/**
 *  项目中的Fragment基类
 */
abstract class CommonFragment : BaseFlyVmDbFragment(), PageStateView {

    val commonSharedViewModel: CommonSharedViewModel by lazy {
        (Utils.getApp() as BaseFlyApplication).getAppViewModelProvider()
            .get(CommonSharedViewModel::class.java)
    }

    var loadService: LoadService<*>? = null

    private var lazyReady: Boolean = false // 收到刷新通知后待执行 resetLazyState
    private var pendingRefresh: Boolean = false // 是否需要执行 clearPendingRefresh

    /**
     * 清除待执行标记并记录本次执行时间
     */
    @CallSuper
    open fun resetLazyState() {
        lazyReady = false
        lazyStartTime = System.currentTimeMillis()
    }

    /**
     * 清除待刷新标记
     */
    @CallSuper
    open fun clearPendingRefresh() {
        pendingRefresh = false
    }

    /**
     * 配置沉浸式状态栏
     */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit = {}) {
        initFragmentImmersionBar(block)
    }

    override fun getDataBindingConfig() = DataBindingConfig()

    override fun initParams(bundle: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun initView(rootView: View?) {
    }

    override fun createObserver() {
    }

    /**
     * LoadSir 错误页重试时的页面钩子
     */
    open fun onRetry() {
    }

    @CallSuper
    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        //初始化沉浸式
        statusBarConfig()
        // Paired with onPageEnd in onFlySupportInvisible(); both use getFragmentTag() as the page name.
        UMConfig.onPageStart(pageName = getFragmentTag())

        // Runs work that onFlyLazyInitView() or onNetReConnect() deferred because isSupportVisible() was false when it was requested.
        if (lazyReady) {
            resetLazyState()
        }
        if (pendingRefresh) {
            clearPendingRefresh()
        }
    }

    @CallSuper
    override fun onFlySupportInvisible() {
        super.onFlySupportInvisible()
        UMConfig.onPageEnd(pageName = getFragmentTag())
    }
    
    /**
     * Written only by resetLazyState; the notification handler measures elapsed time from it.
     */
    private var lazyStartTime = 0L // 上次执行 resetLazyState 的时间
    @CallSuper
    override fun onFlyLazyInitView() {
        super.onFlyLazyInitView()

        // Both conditions are checked once, when onFlyLazyInitView() runs; if either is false then, no
        // notification is ever observed.
        if (isLazyLoadEnabled && AppState.isPrivacyReady) {
            addObserve(commonSharedViewModel.refreshNativeAd) {
                // A notification arriving before the configured interval since the last
                // resetLazyState is dropped without setting lazyReady.
                if (TimeUtils.getTimeSpan(System.currentTimeMillis(), lazyStartTime, TimeConstants.SEC) < AppState.appConfig.nativeAdDuringTime) {// 距上次刷新的时间小于配置时间不刷新
                    return@addObserve
                }
                // The flag is set before isSupportVisible() is checked, so if it is false now, onFlySupportVisible() runs
                // resetLazyState later.
                lazyReady = true
                if (isSupportVisible()) {
                    resetLazyState()
                }
            }
        }
    }

    @CallSuper
    override fun onNetReConnect() {
        //标记待刷新，满足 isSupportVisible() 时立即执行
        pendingRefresh = true
        // If isSupportVisible() is false, pendingRefresh stays true until the next onFlySupportVisible().
        if (isSupportVisible()) {
            clearPendingRefresh()
        }
    }

    /**
     * Final; subclasses change the result only through isFragmentRefreshEnabled.
     */
    final override fun isCheckNetChanged(): Boolean {
        return isFragmentRefreshEnabled
    }

    /**
     * The message is dropped when the host context is not a CommonActivity.
     */
    override fun showToast(msg: String?) {
        (context as? CommonActivity)?.showToast(msg)
    }

    override fun showLoadingPage() {
        //展示loading页面
        loadService?.showCallback<LoadingCallback>()
    }

    override fun showContentPage() {
        //展示成功页面
        loadService?.showSuccess()
    }

    override fun showEmptyPage() {
        //展示空数据页面
        loadService?.showCallback<EmptyCallback>()
    }

    override fun showErrorPage() {
        //展示错误页面
        loadService?.showCallback<ErrorCallback>()
    }

    /**
     * 是否监听原生广告刷新通知，默认不启用
     * 启用即复写此方法并返回true
     */
    open val isLazyLoadEnabled
        get() = false

    /**
     * 作为 isCheckNetChanged() 的返回值，默认不启用
     * 启用即复写此方法并返回true
     */
    open val isFragmentRefreshEnabled
        get() = false
}
