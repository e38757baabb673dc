/*
 * Sets up the application when it is created. initApp and initCore run only in the main process,
 * with the subclass's initApp running before MMKV and logging are set up. initWebView runs in
 * every process. Subclasses must supply initApp and may override the other steps.
 */
package com.tornebex.common.app

import android.app.Application
import android.os.Build
import android.os.Handler
import android.webkit.WebView
import androidx.annotation.CallSuper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import com.tiamosu.fly.base.BaseFlyApplication
import com.tiamosu.fly.base.action.HandlerAction

abstract class CommonApp : BaseFlyApplication(), HandlerAction {

    companion object {
        /**
         * Resolved lazily on first access and exposed through the companion, so code without a
         * CommonApp instance can reach HandlerAction.HANDLER.
         */
        val globalHandler: Handler by lazy {
            HandlerAction.HANDLER
        }
    }

    override fun onCreate() {
        super.onCreate()
        // In secondary processes, none of initApp, MMKV or logging setup runs, so code there must
        // not depend on them.
        if (ProcessUtils.isMainProcess()) {
            //仅在主进程里初始化
            initApp()
            initCore()
        }
        // Called outside the main-process check because it only acts in processes whose name
        // differs from the package name.
        initWebView()
    }

    abstract fun initApp()

    /**
     * 全局初始化某些常用组件
     */
    @CallSuper
    open fun initCore() {
        initMmkv()
        initLog()
    }

    /**
     * 初始化Mmkv
     */
    open fun initMmkv() {
        // The MMKV root is the "mmkv" folder under the app component's cache file path. The native
        // library is loaded through ReLinker with this application as context.
        MMKV.initialize(getAppComponent().cacheFile().absolutePath + "/mmkv", object : MMKV.LibLoader {
            override fun loadLibrary(library: String?) {
                ReLinker.loadLibrary(this@CommonApp, library)
            }
        })
    }

    /**
     * 初始化LogUtils日志
     */
    open fun initLog(isOpenDebug: Boolean = true) {
        LogUtils.getConfig().setLogSwitch(isOpenDebug).setConsoleSwitch(isOpenDebug)
    }

    /**
     * 9.0及以上，非主进程时为webView设置独立的数据目录后缀
     */
    open fun initWebView() {
        // Application.getProcessName and WebView.setDataDirectorySuffix both need API 28 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            val packageName: String = CommonConfig.packageName
            // A WebView data directory cannot be shared across processes. For example, process
            // "com.example:web" under package "com.example" gets the suffix "com.example:web",
            // while the main process keeps the default directory.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
