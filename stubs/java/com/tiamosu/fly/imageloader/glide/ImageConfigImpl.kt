package com.tiamosu.fly.imageloader.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.tiamosu.fly.http.imageloader.ImageConfig

/**
 * Stand-in for the Fly framework: a Glide image request. cacheStrategy: 0 ALL, 1 NONE,
 * 2 RESOURCE, 3 DATA, 4 AUTOMATIC.
 */
class ImageConfigImpl private constructor(builder: Builder) : ImageConfig(builder.any, builder.imageView) {
    val overrideWidth = builder.overrideWidth
    val overrideHeight = builder.overrideHeight
    val cacheStrategy = builder.cacheStrategy
    val roundingRadius = builder.roundingRadius
    val transformations: List<Transformation<Bitmap>> = builder.transformations
    val isCenterCrop = builder.isCenterCrop
    val isCircleCrop = builder.isCircleCrop
    val isDontAnimate = builder.isDontAnimate
    val listener = builder.listener
    val isClearDiskCache = builder.isClearDiskCache
    val isClearMemory = builder.isClearMemory

    class Builder internal constructor(internal val any: Any?) {
        internal var imageView: ImageView? = null
        internal var overrideWidth = 0
        internal var overrideHeight = 0
        internal var cacheStrategy = 0
        internal var roundingRadius = 0
        internal val transformations = mutableListOf<Transformation<Bitmap>>()
        internal var isCenterCrop = false
        internal var isCircleCrop = false
        internal var isDontAnimate = false
        internal var listener: RequestListener<Drawable?>? = null
        internal var isClearDiskCache = false
        internal var isClearMemory = false

        fun into(imageView: ImageView?) = apply { this.imageView = imageView }
        fun overrideSize(width: Int, height: Int) = apply { overrideWidth = width; overrideHeight = height }
        fun cacheStrategy(strategy: Int) = apply { cacheStrategy = strategy }
        fun roundedCorners(radiusPx: Int) = apply { roundingRadius = radiusPx }
        fun transform(vararg transformations: Transformation<Bitmap>) = apply { this.transformations.addAll(transformations) }
        fun centerCrop() = apply { isCenterCrop = true }
        fun circleCrop() = apply { isCircleCrop = true }
        fun dontAnimate() = apply { isDontAnimate = true }
        fun listener(listener: RequestListener<Drawable?>?) = apply { this.listener = listener }
        fun clearDiskCache() = apply { isClearDiskCache = true }
        fun clearMemory() = apply { isClearMemory = true }
        fun build() = ImageConfigImpl(this)
    }

    companion object {
        @JvmStatic
        fun load(any: Any?): Builder = Builder(any)
    }
}
