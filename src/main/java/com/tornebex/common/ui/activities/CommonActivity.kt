/*
 * Base activity that routes every resource lookup through ScreenAdapter and sets up the immersion
 * status bar on a fresh launch. A launch restored from saved state instead relaunches the app. The
 * page-state methods forward to loadService, which subclasses assign; while it is null, those
 * calls do nothing.
 */
package com.tornebex.common.ui.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.util.ScreenAdapter
import app.util.ToastHelper
import base.common.app.view.PageStateView
import com.tornebex.common.bridge.CommonSharedViewModel
import com.tornebex.common.ext.initActivityImmersionBar
import com.tornebex.common.ext.showCallback
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.tiamosu.fly.base.BaseFlyApplication
import com.tiamosu.fly.base.BaseFlyVmDbActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.base.DataBindingConfig

/**
 *  项目中的Activity基类，在此类中自定义各种需求
 */
abstract class CommonActivity : BaseFlyVmDbActivity(), PageStateView {

    /**
     * Fetched on first access from the application's view model provider, so the application must
     * be a BaseFlyApplication or the cast throws.
     */
    val commonSharedViewModel: CommonSharedViewModel by lazy {
        (Utils.getApp() as BaseFlyApplication).getAppViewModelProvider()
            .get(CommonSharedViewModel::class.java)
    }

    var loadService: LoadService<*>? = null

    override fun getDataBindingConfig() = DataBindingConfig()

    override fun getResources(): Resources {
        return ScreenAdapter.adaptResources(super.getResources())
    }

    override fun checkLaunchState(savedInstanceState: Bundle?): Boolean {
        // A non-null bundle means the activity is being recreated from saved state, so the app
        // restarts and statusBarConfig is skipped.
        if (savedInstanceState != null) {
            //页面由保存的状态重建
            AppUtils.relaunchApp(true)
            return false
        }

        //初始化沉浸式
        statusBarConfig()
        return true
    }

    /**
     * 配置沉浸式状态栏
     */
    open fun statusBarConfig(block: ImmersionBar.() -> Unit = {}) {
        // Subclasses customise the bar by overriding this or passing a block, which
        // initActivityImmersionBar receives.
        initActivityImmersionBar(block)
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun initEvent() {
    }

    override fun initView(rootView: View?) {
    }

    override fun createObserver() {
    }

    /**
     * 触发垃圾回收
     */
    override fun onDestroy() {
        super.onDestroy()
        // Collection is requested only after the base teardown has run.
        System.gc()
        System.runFinalization()
    }

    override fun showToast(msg: String?) {
        ToastHelper.showShortToast(msg)
    }

    /**
     * The reified showCallback picks the LoadSir callback by its type.
     */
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
}
