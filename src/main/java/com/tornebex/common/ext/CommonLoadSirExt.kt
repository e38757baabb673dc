/*
 * Wraps LoadSir so a screen gets a LoadService with empty, error and loading states, starting in
 * the success state that shows the registered view. loadServiceInit builds and registers it, and
 * stores it on a CommonFragment or CommonActivity. showCallback later switches state, and through
 * setErrorRetry and setCallback it first hooks the error view's retry button to the same reload
 * listener.
 */
package com.tornebex.common.ext

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tiamosu.fly.ext.clickNoRepeat
import com.tornebex.common.R
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.kingja.loadsir.core.Transport

/**
 * 描述 : LoadService扩展类
 */

fun Any.loadServiceInit(view: View, onRetry:() -> Unit): LoadService<*>{
    // Callbacks are registered by class, so each of the three can later be shown by that class.
    return LoadSir.Builder()
        .addCallback(EmptyCallback())
        .addCallback(ErrorCallback())
        .addCallback(LoadingCallback())
        .setDefaultCallback(SuccessCallback::class.java)
        .build()
        .register(view,object : Callback.OnReloadListener {
            override fun onReload(v: View) {
                onRetry.invoke()
            }
        }).also {
            // Any other receiver keeps the service only through the return value.
            if (this is CommonFragment) {
                loadService = it
            } else if (this is CommonActivity) {
                loadService = it
            }
        }
}


/**
 * crossinline is needed because transport is called from inside an object, not directly in the
 * inline body.
 */
inline fun <reified T : Callback> LoadService<*>.setCallback(crossinline transport: (Context, View?, Callback)-> Unit){
    setCallBack(T::class.java, object : Transport {
        override fun order(context: Context, view: View?, callback: Callback) {
            transport.invoke(context,view,callback)
        }
    })
}

/**
 * 设置错误视图重试按钮点击事件
 *
 */
inline fun <reified T : Callback> LoadService<*>.setErrorRetry() {
    // The transport is registered for T but acts only when the callback's class is exactly
    // ErrorCallback; for any other T, or a subclass of ErrorCallback, it does nothing.
    this.setCallback<T> { _, view, callback ->
        if (callback::class == ErrorCallback::class) {
            view?.findViewById<AppCompatTextView>(R.id.loadError_tvRetry)?.clickNoRepeat {
                // This reaches the onRetry passed to loadServiceInit, so a click reloads the same
                // way as the library's own reload.
                callback.obtainReloadListener()?.onReload(view)
            }
        }
    }
}

/**
 * 显示LoadService的视图，并设置错误视图重试按钮点击事件
 *
 */
inline fun <reified T : Callback> LoadService<*>.showCallback() {
    // Wiring runs before the switch, so the error view's retry button already has its click
    // handler when it appears.
    this.setErrorRetry<T>()

    showCallback(T::class.java)
}
