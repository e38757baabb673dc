package com.tornebex.common.ui.activities

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.util.ScreenAdapter
import app.util.ToastHelper
import base.common.app.view.PageStateView
import com.tornebex.common.bridge.CommonSharedViewModel
import com.tornebex.common.ext.initActivityImmersionBar
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.Transport
import com.tiamosu.fly.base.BaseFlyApplication
import com.tiamosu.fly.base.BaseFlyVmDbActivity
import e.d.a.c.d_2
import e.d.a.c.j1

/**
 *  项目中的Activity基类，在此类中自定义各种需求
 */
abstract class CommonActivity : BaseFlyVmDbActivity(), PageStateView {

    /**
     * Resolved on first access, not when the activity is constructed.
     */
    val sharedViewModel: CommonSharedViewModel by lazy {
        (j1.a() as BaseFlyApplication).a()
            .get(CommonSharedViewModel::class.java)
    }

    /**
     * While null, the page-state methods below do nothing; a subclass must assign it first.
     */
    var loadService: LoadService<Any>? = null

    override fun X() = e.n.a.c.a()

    override fun getResources(): Resources {
        // Every resource lookup goes through ScreenAdapter, so adapted values apply to all
        // resource reads of this activity.
        return ScreenAdapter.instance.adaptResources(super.getResources())
    }

    override fun O(savedInstanceState: Bundle?): Boolean {
        // A state restore returns false and skips statusBarConfig, so only a fresh creation sets
        // up the immersion bar.
        if (savedInstanceState != null) {
            //页面由保存的状态重建
            d_2.Y(true)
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
        initActivityImmersionBar(block)
    }

    override fun P(bundle: Bundle?) {
    }

    override fun i() {
    }

    override fun initView(rootView: View?) {
    }

    override fun s() {
    }

    /**
     * 触发垃圾回收
     */
    override fun onDestroy() {
        super.onDestroy()
        // System.gc only requests a collection; it may not run.
        System.gc()
        System.runFinalization()
    }

    override fun y(msg: String?) {
        ToastHelper.instance.showShortToast(msg)
    }

    override fun d() {
        //展示loading页面
        loadService?.apply {
            // The Transport is a no-op, so the callback view is shown as registered.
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
}
