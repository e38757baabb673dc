/*
 * Base activity that gives subclasses the app-scoped SharedViewModel, applies dark status-bar text
 * before each subclass's own bar settings, and reports pause and resume to MobclickAgent after the
 * framework callbacks.
 */
package com.tornebex.photofix.ui.base

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.photofix.bridge.callback.SharedViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.fly.base.BaseFlyApplication

abstract class BaseActivity : CommonActivity() {

    /**
     * Fetched lazily from the application's view-model provider, so the cast requires
     * Utils.getApp() to be a BaseFlyApplication.
     */
    val sharedViewModel: SharedViewModel by lazy {
        (Utils.getApp() as BaseFlyApplication).getAppViewModelProvider().get(SharedViewModel::class.java)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
            // Runs after statusBarDarkFont, so a subclass block can override the dark-font
            // default.
            block(this)
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
