package com.tornebex.common.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import app.util.AppState
import base.common.app.view.PageStateView
import com.tornebex.common.bridge.CommonSharedViewModel
import com.tornebex.common.ext.initFragmentImmersionBar
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.tornebex.common.utils.UMConfig
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.tiamosu.fly.base.BaseFlyApplication
import com.tiamosu.fly.base.BaseFlyVmDbFragment
import e.d.a.c.f1
import e.d.a.c.j1
import e.n.a.e.b

/**
 *  项目中的Fragment基类
 */
abstract class CommonFragment : BaseFlyVmDbFragment(), PageStateView {

    val sharedViewModel: CommonSharedViewModel by lazy {
        (j1.a() as BaseFlyApplication).a()
            .get(CommonSharedViewModel::class.java)
    }

    var loadService: LoadService<Any>? = null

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

    override fun s0() = e.n.a.c.a()

    override fun P(bundle: Bundle?) {
    }

    override fun i() {
    }

    override fun initView(rootView: View?) {
    }

    override fun s() {
    }

    @CallSuper
    override fun o() {
        super.o()
        //初始化沉浸式
        statusBarConfig()
        // Paired with onPageEnd in j(); both use W() as the page name.
        UMConfig.onPageStart(pageName = W())

        // Runs work that e() or K() deferred because B() was false when it was requested.
        if (lazyReady) {
            resetLazyState()
        }
        if (pendingRefresh) {
            clearPendingRefresh()
        }
    }

    @CallSuper
    override fun j() {
        super.j()
        UMConfig.onPageEnd(pageName = W())
    }
    
    /**
     * Written only by resetLazyState; the notification handler measures elapsed time from it.
     */
    private var lazyStartTime = 0L // 上次执行 resetLazyState 的时间
    @CallSuper
    override fun e() {
        super.e()

        // Both conditions are checked once, when e() runs; if either is false then, no
        // notification is ever observed.
        if (isLazyLoadEnabled && AppState.instance.isPrivacyReady()) {
            b(sharedViewModel.refreshNativeAd) {
                // A notification arriving before the configured interval since the last
                // resetLazyState is dropped without setting lazyReady.
                if (f1.X(System.currentTimeMillis(), lazyStartTime, 1000) < AppState.instance.getAppConfig().nativeAdDuringTime) {// 距上次刷新的时间小于配置时间不刷新
                    return@b
                }
                // The flag is set before B() is checked, so if B() is false now, o() runs
                // resetLazyState later.
                lazyReady = true
                if (B()) {
                    resetLazyState()
                }
            }
        }
    }

    @CallSuper
    override fun K() {
        //标记待刷新，满足 B() 时立即执行
        pendingRefresh = true
        // If B() is false, pendingRefresh stays true until the next o().
        if (B()) {
            clearPendingRefresh()
        }
    }

    /**
     * Final; subclasses change the result only through isFragmentRefreshEnabled.
     */
    final override fun L(): Boolean {
        return isFragmentRefreshEnabled
    }

    /**
     * The message is dropped when the host context is not a CommonActivity.
     */
    override fun y(msg: String?) {
        (context as? CommonActivity)?.y(msg)
    }

    override fun d() {
        //展示loading页面
        loadService?.apply {
            setCallBack(LoadingCallback::class.java, Transport { _, _ -> })
            showCallback(LoadingCallback::class.java)
        }
    }

    override fun T() {
        //展示成功页面
        loadService?.showSuccess()
    }

    override fun I() {
        //展示空数据页面
        loadService?.apply {
            setCallBack(EmptyCallback::class.java, Transport { _, _ -> })
            showCallback(EmptyCallback::class.java)
        }
    }

    override fun J() {
        //展示错误页面
        loadService?.apply {
            setCallBack(ErrorCallback::class.java, Transport { _, _ -> })
            showCallback(ErrorCallback::class.java)
        }
    }

    /**
     * 是否监听原生广告刷新通知，默认不启用
     * 启用即复写此方法并返回true
     */
    open val isLazyLoadEnabled
        get() = false

    /**
     * 作为 L() 的返回值，默认不启用
     * 启用即复写此方法并返回true
     */
    open val isFragmentRefreshEnabled
        get() = false
}
