/*
 * Parcelable wrapper around one image string, empty by default.
 */
package com.tornebex.photofix.common.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageEntity(
    val image: String = ""
) : Parcelable
