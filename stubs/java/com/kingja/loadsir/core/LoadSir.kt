package com.kingja.loadsir.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Stand-in for LoadSir (not served): the set of page states; register() wraps a view so the
 * states can be swapped over it.
 */
class LoadSir private constructor(builder: Builder) {
    /**
     * Only the classes are kept, so each service gets fresh no-argument instances; the library
     * copies the added objects, keeping their field values.
     */
    private val callbacks: List<Class<out Callback>> = builder.callbacks.map { it.javaClass }
    private val defaultCallback: Class<out Callback>? = builder.defaultCallback

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }
        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }
        fun build() = LoadSir(this)
    }

    fun register(target: Any, onReloadListener: Callback.OnReloadListener?): LoadService<Any> {
        val view: View = when (target) {
            is View -> target
            is Activity -> requireNotNull(target.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            else -> throw IllegalArgumentException("LoadSir target must be a View or an Activity")
        }
        val service = LoadService<Any>(view, callbacks, onReloadListener)
        defaultCallback?.let { service.showCallback(it) }
        return service
    }
}
