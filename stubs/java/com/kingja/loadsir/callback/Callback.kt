package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Stand-in for LoadSir (not served): one page state (loading / empty / error ...) whose view is
 * the layout of [onCreateView]. A click on that view reloads unless [onReloadEvent] returns true.
 */
abstract class Callback {
    private var reloadListener: OnReloadListener? = null
    private var rootView: View? = null

    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    protected abstract fun onCreateView(): Int

    /** Return true to consume the page click (no reload). */
    protected open fun onReloadEvent(context: Context, view: View): Boolean = false

    fun obtainReloadListener(): OnReloadListener? = reloadListener

    internal fun setCallback(listener: OnReloadListener?): Callback = apply { reloadListener = listener }

    fun getRootView(context: Context): View {
        rootView?.let { return it }
        val view = LayoutInflater.from(context).inflate(onCreateView(), null)
        view.setOnClickListener { v ->
            if (!onReloadEvent(context, v)) reloadListener?.onReload(v)
        }
        rootView = view
        return view
    }
}
