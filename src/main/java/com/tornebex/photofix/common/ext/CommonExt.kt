/*
 * Two cached values: config entries read from Configurator by key when first used, and a brand
 * check lowercased with the root locale.
 */
package com.tornebex.photofix.common.ext

import android.os.Build
import com.tornebex.photofix.common.config.Configurator
import java.util.Locale

/**
 * Config is read once, on first access.
 */
fun <T> lazyConfig(key: String): Lazy<T> {
    return lazy {
        Configurator.get(key)
    }
}

/**
 * A null brand yields false.
 */
val isHuaWei: Boolean by lazy {
    when (Build.BRAND?.lowercase(Locale.ROOT)) {
        "huawei", "honor" -> true
        else -> false
    }
}
