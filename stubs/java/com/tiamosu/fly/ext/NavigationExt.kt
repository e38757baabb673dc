package com.tiamosu.fly.ext

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Stand-in for the Fly framework's navigation extensions (androidx Navigation).
 */
fun Fragment.navigate(@IdRes resId: Int, args: Bundle? = null) {
    NavHostFragment.findNavController(this).navigate(resId, args)
}

fun Fragment.navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()
