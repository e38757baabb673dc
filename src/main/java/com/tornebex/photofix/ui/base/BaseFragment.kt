/*
 * Base fragment with the same dark status-bar default and app-scoped SharedViewModel as
 * BaseActivity, plus per-instance detection of user changes. updateUserInfo compares the string
 * form of UserSession.user with the last one this fragment recorded, and stores the new one when
 * they differ.
 */
package com.tornebex.photofix.ui.base

import android.util.Log
import com.blankj.utilcode.util.Utils
import app.user.UserSession
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.photofix.bridge.callback.SharedViewModel
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.fly.base.BaseFlyApplication

abstract class BaseFragment : CommonFragment() {

    /**
     * Null until the first updateUserInfo call, so that first call always reports a change.
     */
    private var lastUserInfo: String? = null

    /**
     * 共享的ViewModel
     */
    val sharedViewModel: SharedViewModel by lazy {
        (Utils.getApp() as BaseFlyApplication).getAppViewModelProvider().get(SharedViewModel::class.java)
    }

    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
            block(this)
        }
    }

    /**
     * 用户信息是否发生变化，变化时记录最新的用户信息
     */
    fun updateUserInfo(): Boolean {
        // Only string forms are compared, so two users whose toString output is equal count as
        // unchanged.
        val isChanged = lastUserInfo != UserSession.user.toString()
        if (isChanged) {
            lastUserInfo = UserSession.user.toString()
            Log.e("susu","updateUserInfo:${getFragmentTag()}")
        }
        return isChanged
    }
}
