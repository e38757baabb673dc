package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Stand-in for LoadSir: the wrapper that replaced the target view in its parent. showCallback()
 * shows one state's view over the content; showSuccess() shows the content again.
 */
class LoadService<T> internal constructor(
    private val content: View,
    callbackClasses: List<Class<out Callback>>,
    private val reloadListener: Callback.OnReloadListener?
) {
    private val callbacks = LinkedHashMap<Class<out Callback>, Callback>()
    private val loadLayout: FrameLayout = FrameLayout(content.context)

    init {
        callbackClasses.forEach { addCallback(it) }
        val parent = content.parent as? ViewGroup
        if (parent != null) {
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            parent.removeView(content)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * A state that was not registered with LoadSir is made here on demand through a no-argument
     * constructor; the library's showCallback rejects such a state with IllegalArgumentException.
     */
    private fun addCallback(cls: Class<out Callback>): Callback =
        callbacks.getOrPut(cls) { cls.getDeclaredConstructor().newInstance().setCallback(reloadListener) }

    fun setCallBack(cls: Class<out Callback>, transport: Transport?): LoadService<T> {
        val callback = addCallback(cls)
        val view = if (callback is SuccessCallback) content else callback.getRootView(content.context)
        transport?.order(content.context, view, callback)
        return this
    }

    fun showCallback(cls: Class<out Callback>) {
        if (cls == SuccessCallback::class.java) {
            showSuccess()
            return
        }
        val callbackView = addCallback(cls).getRootView(content.context)
        removeStateViews()
        (callbackView.parent as? ViewGroup)?.removeView(callbackView)
        loadLayout.addView(callbackView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.visibility = View.INVISIBLE
    }

    fun showSuccess() {
        removeStateViews()
        content.visibility = View.VISIBLE
    }

    private fun removeStateViews() {
        for (i in loadLayout.childCount - 1 downTo 0) {
            val child = loadLayout.getChildAt(i)
            if (child !== content) loadLayout.removeViewAt(i)
        }
    }
}
