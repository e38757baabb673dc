/*
 * Parcelable holder for one mutable locale string, empty by default.
 */
package com.tornebex.photofix.common.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GlobalEntity(
    var locale: String = ""
) : Parcelable
