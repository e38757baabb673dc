/*
 * Shares one cached thread pool across the app through a lazily built singleton; threads are made
 * on demand and idle ones are reused, so the pool has no fixed size.
 */
package shared.framework.core.thread

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 全局线程池：网络回调等后台任务在 io 线程池执行
 */
class AppExecutors private constructor() {

    private val ioExecutor: Executor = Executors.newCachedThreadPool()

    fun ioExecutor(): Executor = ioExecutor

    companion object {
        private val instance by lazy { AppExecutors() }

        @JvmStatic
        fun get(): AppExecutors = instance
    }
}
