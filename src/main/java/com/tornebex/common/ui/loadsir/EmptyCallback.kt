/*
 * Supplies the layout LoadSir shows for the empty state.
 */
package com.tornebex.common.ui.loadsir

import android.content.Context
import android.view.View

import com.tornebex.common.R
import com.kingja.loadsir.callback.Callback

/**
 * <pre>
 *     desc   : 空页面
 * </pre>
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.view_loadsir_empty

    /**
     * Returning true consumes taps on this page, so LoadSir's reload listener is not called.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean = true
}
