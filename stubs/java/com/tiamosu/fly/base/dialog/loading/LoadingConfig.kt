package com.tiamosu.fly.base.dialog.loading

import com.tiamosu.fly.base.dialog.BaseFlyDialog

/**
 * Stand-in for the Fly framework: how a loading dialog is shown (delay, tag, custom dialog).
 */
open class LoadingConfig(
    val isDelayedShow: Boolean = false,
    val delayMillis: Long = 300L,
    val dialogTag: String? = null,
    val dialog: BaseFlyDialog? = null
)
