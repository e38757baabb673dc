package com.tiamosu.fly.http.imageloader

import android.widget.ImageView

/**
 * Stand-in for the Fly framework: the base of an image request (source and target view).
 */
open class ImageConfig(val any: Any?, val imageView: ImageView?)
