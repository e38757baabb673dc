package com.tiamosu.fly.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Stand-in for the Fly framework: observes [liveData] for this owner (a fragment with a view
 * observes through its view's lifecycle).
 */
fun <T> LifecycleOwner.addObserve(liveData: LiveData<T>, onChanged: (T) -> Unit) {
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    liveData.observe(owner, Observer { onChanged(it) })
}
