/*
 * Image helpers built on Glide, used two ways: through the ImageLoader wrapper, whose strategy
 * setupImageLoader installs and which loadImage and clearImageCache go through, and through direct
 * Glide calls in getBitmap. clearCache ties cache clearing to a stored version name, so clearing
 * runs once per version change. loadNinePatchImage keeps loaded drawables in a static memory cache
 * keyed by resource id. The last two functions write a Bitmap to a JPEG file and render a View
 * into a Bitmap, so together they can turn a view into a saved image.
 */
package com.tornebex.common.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.AdConfigStore
import app.media.core.util.SaveFileUtils
import com.bumptech.glide.Glide
import com.tornebex.common.app.CommonConfig
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.http.imageloader.ImageLoader
import com.tiamosu.fly.imageloader.glide.GlideImageLoaderStrategy
import com.tiamosu.fly.imageloader.glide.ImageConfigImpl
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * The stored version name is updated before clearing, so if clearing or block throws, it is not
 * retried until the version changes again.
 */
fun clearCache(block: () -> Unit = {}) {
    // Runs only when the stored name differs from the current one; after one clearing the names
    // match, so later calls in the same version do nothing.
    if (CommonConfig.versionName != AdConfigStore.lastVersionName) { // 应用版本更新时，清除缓存
        AdConfigStore.lastVersionName = CommonConfig.versionName
        //清除图片缓存
        clearImageCache()
        block.invoke()
    }
}

/**
 * 初始化全局 ImageLoader（Glide）
 */
fun setupImageLoader() {
    // Both loadImage and clearImageCache hand their configs to ImageLoader, so they rely on the
    // strategy set here.
    ImageLoader.setStrategy(GlideImageLoaderStrategy())
}

fun clearImageCache() {
    // The config has no model; only the clearDiskCache and clearMemory flags give it meaning.
    val request = ImageConfigImpl.load(null)
        .clearDiskCache()
        .clearMemory()
        .build()
    ImageLoader.clear(request)
}

/**
 * Loads the receiver as a Glide model into a Bitmap off the main thread and reports only through
 * the two callbacks; nothing is returned to the caller.
 */
fun Any.getBitmap(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    loadFailed: () -> Unit = {},
    resourceReady: (Bitmap?) -> Unit = {}
) {
    ThreadUtils.getIoPool().execute {
        val requestBuilder = Glide.with(Utils.getApp())
            .asBitmap()
            .load(this@getBitmap)
            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadFailed.invoke()
                    // Returning false lets Glide continue its own failure handling; the callback
                    // only notifies.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    resourceReady.invoke(resource)
                    return false
                }
            })
        // 宽高都不为 0 时才传入尺寸
        if (width != 0 && height != 0) {
            // The defaults take this branch too: Target.SIZE_ORIGINAL is nonzero, so both sides
            // pass it and Glide keeps the source size.
            requestBuilder.submit(width, height)
        } else {
            // With no size, submit() also asks for the original size, so a 0 side acts like
            // SIZE_ORIGINAL.
            requestBuilder.submit()
        }
    }
}

/**
 * 加载圆形图片
 */
fun ImageView.loadCircleImage(any: Any?) {
    // dontAnimate skips Glide's transition, so the circle appears at once.
    loadImage(any, {
        circleCrop()
        dontAnimate()
    })
}

fun ImageView.loadImage(
    any: Any?,
    options: ImageConfigImpl.Builder.() -> Unit = {},
    onLoadFailed: () -> Unit = {},
    onResourceReady: (Drawable?) -> Unit = {},
) {
    // options runs on the builder before the listener is attached, so callers can set transforms
    // and placeholders, but the listener below is always the one used.
    val request =
        ImageConfigImpl.load(any)
            .apply(options)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    onLoadFailed.invoke()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (resource is GifDrawable) {
                        // GIFs repeat endlessly.
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    }
                    onResourceReady.invoke(resource)
                    // Returning false lets Glide still set the drawable into the view.
                    return false
                }
            })
            .into(this)
            .build()
    ImageLoader.loadImage(request)
}

/**
 * Sets a drawable resource on the view without loading it on the main thread. The first call for a
 * resId loads it on the IO pool and stores it; later calls reuse the stored instance.
 */
fun ImageView.loadNinePatchImage(@DrawableRes resId: Int) {
    // A weak reference keeps the background task from holding the view alive.
    val imageViewRef = WeakReference<ImageView>(this)
    val ninePatchTask = object : ThreadUtils.SimpleTask<DrawableResult>() {
        override fun doInBackground(): DrawableResult {
            // The cache key is resId.toString().
            val cachedDrawable = CacheMemoryStaticUtils.get<Drawable>(resId.toString()) // 先读取缓存
            if (cachedDrawable != null) {
                return DrawableResult(cachedDrawable, false)
            }
            val drawable = ContextCompat.getDrawable(Utils.getApp(), resId)
            // isSave is set only for a freshly loaded drawable, so a cache hit is never written
            // back.
            return DrawableResult(drawable, true)
        }

        // The drawable is cached even if the view has been collected, but only when it is
        // non-null.
        override fun onSuccess(result: DrawableResult) {
            val drawable = result.drawable
            if (drawable != null) {
                imageViewRef.get()?.setImageDrawable(drawable)
                if (result.isSave) {
                    CacheMemoryStaticUtils.put(resId.toString(), drawable)
                }
            }
        }
    }
    ThreadUtils.executeByIo(ninePatchTask)
}

/**
 * Writes the bitmap as a JPEG to the file SaveFileUtils picks for the directory and file name, and
 * returns that file's path. FileOutputStream truncates an existing file, so the same name
 * overwrites the last image; for example, two calls with the defaults leave one img.jpg.
 */
fun Bitmap.toSaveImage(fileDirName: String = "SaveImg", fileName: String = "img.jpg", quality: Int = 80): String? {
    val saveFile = SaveFileUtils.getSaveFile(fileDirName, fileName)
    // When createOrExistsFile(saveFile) is false, nothing is written and null is returned.
    if (FileUtils.createOrExistsFile(saveFile)) {
        val os = FileOutputStream(saveFile)
        val bos = BufferedOutputStream(os)
        try {
            // JPEG keeps no alpha; quality ranges from 0 to 100.
            compress(Bitmap.CompressFormat.JPEG, quality, bos)
            os.flush()
            bos.flush()
        } finally {
            // Closing in finally releases the file even when compress throws; the exception still
            // reaches the caller.
            CloseUtils.closeIO(bos, os)
        }
        return saveFile.path
    }
    return null
}


/**
 * 把当前 view 绘制成 bitmap，宽为屏幕宽度；isExactly 为 false 时高度至多取 1万像素与屏幕高度中的较大值
 */
fun View.view2Bitmap(isExactly: Boolean = true): Bitmap? {
    // The width is always the screen width, whatever the view's own layout params.
    val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(appScreenWidth, View.MeasureSpec.EXACTLY)
    // With isExactly false the height is AT_MOST max(10000, appScreenHeight). For example, a 2400
    // px screen lets a tall view measure up to 10000 px. With isExactly true it is exactly 2400.
    val heightSpec: Int = View.MeasureSpec.makeMeasureSpec(if (isExactly) appScreenHeight else Math.max(10000, appScreenHeight), if (isExactly) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST)
    this.measure(widthSpec, heightSpec)
    // measure and layout run on the view itself, so its measured size and bounds are left at these
    // values afterwards.
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    // RGB_565 uses 2 bytes per pixel, so 1080×10000 takes about 21.6 MB. createBitmap throws if
    // either measured size is 0.
    val bitmap: Bitmap? = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.RGB_565)
    bitmap?.run {
        val canvas = Canvas(bitmap)
        // RGB_565 has no alpha, so the white fill is what shows wherever the view draws nothing.
        canvas.drawColor(Color.WHITE)
        this@view2Bitmap.draw(canvas)
    }
    return bitmap
}
