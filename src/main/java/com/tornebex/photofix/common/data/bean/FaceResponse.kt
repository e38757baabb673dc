/*
 * Parcelable response pairing a log id with an ImageEntity result, both empty by default.
 */
package com.tornebex.photofix.common.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FaceResponse(
    val log_id: Int = 0,
    val result: ImageEntity = ImageEntity(),
) : Parcelable
