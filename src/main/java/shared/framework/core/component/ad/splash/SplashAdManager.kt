/*
 * Keeps one pending timeout on the main thread. start replaces any earlier timeout and cancel
 * drops it, so at most one onTimeout is scheduled at a time.
 */
package shared.framework.core.component.ad.splash

import android.os.Handler
import android.os.Looper

/**
 * 开屏广告看门狗：start 后计时，超时执行 onTimeout；cancel 取消计时
 */
object SplashAdManager {

    private const val DEFAULT_TIMEOUT = 5000L

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var timeoutRunnable: Runnable? = null

    fun start(timeout: Long = DEFAULT_TIMEOUT, onTimeout: () -> Unit = {}) {
        // Cancelling first stops a second start from leaving the first timer running too.
        cancel()
        val runnable = Runnable {
            // Cleared before the callback runs, so once a timeout has fired the manager holds
            // nothing and a later cancel has nothing to remove.
            timeoutRunnable = null
            onTimeout()
        }
        timeoutRunnable = runnable
        handler.postDelayed(runnable, timeout)
    }

    fun cancel() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = null
    }
}
