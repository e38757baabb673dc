package com.tiamosu.fly.utils

import io.reactivex.plugins.RxJavaPlugins

/**
 * Stand-in for the Fly framework: routes RxJava's undeliverable errors to a callback.
 */
fun interface RxJavaErrorHandlerCallback {
    /** Returns true when the error was handled. */
    fun onCallback(e: Throwable?): Boolean
}

object RxJavaHelper {
    fun setRxJavaErrorHandler(callback: RxJavaErrorHandlerCallback? = null) {
        RxJavaPlugins.setErrorHandler { e ->
            if (callback?.onCallback(e) != true) {
                e.printStackTrace()
            }
        }
    }
}
