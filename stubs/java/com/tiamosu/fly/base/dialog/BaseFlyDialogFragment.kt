package com.tiamosu.fly.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the Fly framework (not served): a DialogFragment whose layout, style and hooks
 * come from a [FlyDialogCallback]; init(activity, callback) then show().
 */
open class BaseFlyDialogFragment : DialogFragment() {
    private var activity: FragmentActivity? = null
    private var callback: FlyDialogCallback? = null

    fun init(activity: FragmentActivity, callback: FlyDialogCallback): BaseFlyDialogFragment {
        this.activity = activity
        this.callback = callback
        if (callback.styleRes != 0) setStyle(STYLE_NO_TITLE, callback.styleRes)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system without a callback: nothing to show.
        if (callback == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cb = callback ?: return null
        return inflater.inflate(cb.layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callback?.initView(this, view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { callback?.onWindowCreated(it) }
        callback?.onShow(this)
    }

    fun show() {
        val act = activity ?: return
        if (act.isFinishing || act.isDestroyed) return
        show(act.supportFragmentManager, javaClass.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss(this)
    }
}
