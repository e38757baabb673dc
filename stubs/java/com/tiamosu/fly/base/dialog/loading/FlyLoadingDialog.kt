package com.tiamosu.fly.base.dialog.loading

import android.content.Context
import com.tiamosu.fly.base.dialog.BaseFlyDialog

/**
 * Stand-in for the Fly framework: the default loading dialog (a spinner unless a subclass gives a layout).
 */
open class FlyLoadingDialog(context: Context, themeResId: Int = 0) : BaseFlyDialog(context, themeResId) {
    override fun bindLayout(): Int = 0
}
