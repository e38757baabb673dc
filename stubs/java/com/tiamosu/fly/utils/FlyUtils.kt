package com.tiamosu.fly.utils

import android.view.LayoutInflater
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Stand-in for the Fly framework's small helpers: cache dir, inflater.
 */
object FlyUtils {
    /** The app's cache directory (external when available, else internal). */
    fun getCacheDir(): File {
        val app = Utils.getApp()
        val dir = app.externalCacheDir ?: app.cacheDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun getLayoutInflater(): LayoutInflater = LayoutInflater.from(Utils.getApp())
}
