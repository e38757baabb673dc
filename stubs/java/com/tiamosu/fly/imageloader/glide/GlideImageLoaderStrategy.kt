package com.tiamosu.fly.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy

/**
 * Stand-in for the Fly framework: loads an [ImageConfigImpl] with Glide.
 */
class GlideImageLoaderStrategy : BaseImageLoaderStrategy<ImageConfigImpl> {

    override fun loadImage(context: Context, config: ImageConfigImpl) {
        val imageView = config.imageView ?: return
        var request = Glide.with(imageView).load(config.any)
        request = request.diskCacheStrategy(
            when (config.cacheStrategy) {
                1 -> DiskCacheStrategy.NONE
                2 -> DiskCacheStrategy.RESOURCE
                3 -> DiskCacheStrategy.DATA
                4 -> DiskCacheStrategy.AUTOMATIC
                else -> DiskCacheStrategy.ALL
            }
        )
        if (config.cacheStrategy == 1) request = request.skipMemoryCache(true)
        val transformations = mutableListOf<Transformation<Bitmap>>()
        if (config.isCenterCrop) transformations.add(CenterCrop())
        if (config.isCircleCrop) transformations.add(CircleCrop())
        if (config.roundingRadius > 0) transformations.add(RoundedCorners(config.roundingRadius))
        transformations.addAll(config.transformations)
        if (transformations.isNotEmpty()) request = request.transform(MultiTransformation(transformations))
        if (config.isDontAnimate) request = request.dontAnimate()
        if (config.overrideWidth > 0 && config.overrideHeight > 0) {
            request = request.override(config.overrideWidth, config.overrideHeight)
        }
        @Suppress("UNCHECKED_CAST")
        config.listener?.let { request = request.listener(it as RequestListener<Drawable>) }
        request.into(imageView)
    }

    override fun clear(context: Context, config: ImageConfigImpl) {
        config.imageView?.let { Glide.with(context).clear(it) }
        if (config.isClearDiskCache) {
            ThreadUtils.getIoPool().execute { Glide.get(context).clearDiskCache() }
        }
        if (config.isClearMemory) {
            ThreadUtils.runOnUiThread { Glide.get(context).clearMemory() }
        }
    }
}
