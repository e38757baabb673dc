package com.tornebex.photofix.common.ext

import android.os.Build
import com.tornebex.photofix.common.config.Configurator
import java.util.Locale

/**
 * Config is read once, on first access.
 */
fun <T> lazyConfig(key: String): Lazy<T> {
    return lazy {
        Configurator.getConfig(key)
    }
}

/**
 * A null brand yields false.
 */
val isHuaWei: Boolean by lazy {
    when (Build.BRAND?.toLowerCase(Locale.ROOT)) {
        "huawei", "honor" -> true
        else -> false
    }
}
