package com.tiamosu.fly.ext

import android.view.View

/**
 * Stand-in for the Fly framework's view extensions: click listeners that ignore repeated clicks.
 */
private val lastClickTimes = java.util.WeakHashMap<View, Long>()

/** True when this view was not clicked within [interval] ms; records the click time when true. */
fun View.isNotFastClick(interval: Long = 500): Boolean {
    val now = System.currentTimeMillis()
    val last = lastClickTimes[this]
    if (last != null && now - last in 0 until interval) return false
    lastClickTimes[this] = now
    return true
}

/** Sets a click listener that ignores a click coming within [interval] ms of the last accepted one. */
fun View.clickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener {
        if (it.isNotFastClick(interval)) onClick(it)
    }
}
