package com.tiamosu.fly.http.imageloader

import android.content.Context

/**
 * Stand-in for the Fly framework: how images are loaded and cleared (the app uses Glide).
 */
interface BaseImageLoaderStrategy<T : ImageConfig> {
    fun loadImage(context: Context, config: T)

    fun clear(context: Context, config: T)
}
