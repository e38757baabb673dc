package app.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Description: 定时任务
 */
class RepeatingTimer {
    private var timerTask: TimerTask? = null
    private var executor: ScheduledExecutorService? = null
    private var handler: Handler? = null
    var isRunning: Boolean = false

    private class RunnableCallback(
        private val runnable: (() -> Unit),
    ) : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            runnable()
            return true
        }
    }

    /**
     * Starts the timer to update with regular period.
     *
     * @param runnable       The method to run all cycles.
     * @param initialDelay   The delay before the first cycle.
     * @param period         The period between two cycles.
     * @param unit           The time unit for initialDelay and period.
     */
    fun schedule(
        runnable: (() -> Unit),
        initialDelay: Long = 0,
        period: Long = 1_000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
    ) {
        // A second call while running is ignored, including its runnable and timing.
        if (isRunning) return
        isRunning = true

        if (handler == null) {
            // Ticks are sent to the main looper, so the runnable always runs on the main thread,
            // not on the executor thread.
            handler = Handler(Looper.getMainLooper(), RunnableCallback(runnable))
        }

        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    handler?.sendEmptyMessage(MSG_TICK)
                }
            }
        }

        if (executor == null) {
            executor = ScheduledThreadPoolExecutor(1, PlainThreadFactory)
        }

        timerTask?.run {
            // Fixed rate: with the defaults, the first tick is at 0 ms, then every 1000 ms. A
            // single thread keeps ticks sequential.
            executor?.scheduleAtFixedRate(this, initialDelay, period, unit)
        }
    }

    fun cancel() {
        isRunning = false
        timerTask?.cancel()
        timerTask = null
        executor?.shutdownNow()
        executor = null
        // Drops ticks already queued, so the runnable does not run after cancel returns on the
        // main thread.
        handler?.removeMessages(MSG_TICK)
        // Clearing the handler lets the next schedule call bind a new runnable.
        handler = null
    }

    companion object {
        const val MSG_TICK = 1
    }

    private object PlainThreadFactory : ThreadFactory {
        override fun newThread(r: Runnable) = Thread(r)
    }
}
