/*
 * Immutable Parcelable record of an ad event report. Its strings default to empty, and rType,
 * oType and uAction default to 0.
 */
package com.tornebex.common.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AdReportResponse(
    val action: String = "",
    val advSdk: String = "",
    val advPos: String = "",
    val pid: String = "",
    val advType: String = "",
    val rType: Int = 0,
    val oType: Int = 0,
    val uAction: Int = 0,
    val code: String = "",
    val msg: String = "",
) : Parcelable
