package com.tiamosu.fly.di.component

import com.tiamosu.fly.utils.FlyUtils
import java.io.File

/**
 * Stand-in for the Fly framework: the few app-wide values the project reads from it.
 */
class AppComponent {
    /** The app's cache directory (external when available, else internal). */
    fun cacheFile(): File = FlyUtils.getCacheDir()
}
