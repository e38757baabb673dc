package com.tiamosu.fly.base.dialog.loading

/**
 * Stand-in for the Fly framework: how a loading dialog is shown (the app passes none, so the
 * default dialog shows at once).
 */
open class LoadingConfig
