package com.tiamosu.fly.di.component

import android.app.Application
import java.io.File

/**
 * Stand-in for the Fly framework: the few app-wide values the project reads from it.
 */
class AppComponent(private val application: Application) {
    /** The app's cache directory (external when available, else internal). */
    fun cacheFile(): File {
        val dir = application.externalCacheDir ?: application.cacheDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
