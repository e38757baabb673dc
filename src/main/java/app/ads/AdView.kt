/*
 * Extension helpers for ad display. They swap a container's content for one ad view, find the
 * hosting FragmentActivity of a lifecycle owner, and load an image into an ImageView through the
 * shared ImageLoader.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.tiamosu.fly.base.BaseFlyActivity
import com.tiamosu.fly.base.BaseFlyFragment
import com.tiamosu.fly.http.imageloader.ImageLoader

import com.tiamosu.fly.imageloader.glide.ImageConfigImpl

fun ViewGroup.addAdView(adView: View) {
    // Clearing first leaves the new ad as the only child; an empty container skips the removal.
    if (this.childCount > 0) this.removeAllViews()
    this.addView(adView)
}

fun LifecycleOwner.getFragmentActivity(): FragmentActivity {
    // BaseFlyFragment is matched before the general Fragment case so its own context is used; any
    // owner that is neither fragment nor activity throws IllegalArgumentException.
    return when (this) {
        is BaseFlyFragment -> this.context
        is Fragment -> this.requireActivity()
        is BaseFlyActivity -> this
        is FragmentActivity -> this
        else -> throw IllegalArgumentException("owner must is Fragment or FragmentActivity")
    }
}

fun ImageView.loadAdImage(any: Any?) {
    // The source is passed on untyped, so the image config decides what it accepts.
    val request = ImageConfigImpl
        .load(any)
        .into(this)
        .build()
    ImageLoader.loadImage(request)
}
