package com.tiamosu.fly.http.imageloader

import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.imageloader.glide.GlideImageLoaderStrategy

/**
 * Stand-in for the Fly framework: static entry for image loads; delegates to the strategy set by
 * the app's ConfigModule (Glide when none was set).
 */
class ImageLoader(strategy: BaseImageLoaderStrategy<*>?) {
    init {
        if (strategy != null) setStrategy(strategy)
    }

    companion object {
        @Volatile
        private var strategy: BaseImageLoaderStrategy<*>? = null

        @JvmStatic
        fun setStrategy(strategy: BaseImageLoaderStrategy<*>) {
            this.strategy = strategy
        }

        @JvmStatic
        fun getStrategy(): BaseImageLoaderStrategy<*> =
            strategy ?: GlideImageLoaderStrategy().also { strategy = it }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : ImageConfig> loadImage(config: T) {
            (getStrategy() as BaseImageLoaderStrategy<T>).loadImage(config.imageView?.context ?: Utils.getApp(), config)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : ImageConfig> clear(config: T) {
            (getStrategy() as BaseImageLoaderStrategy<T>).clear(Utils.getApp(), config)
        }
    }
}
