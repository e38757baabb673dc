/*
 * Holds one history list row (a view type, a time text, an optional picture file and a selection
 * flag) and lets Android pass it between components as a Parcel, written and read back in the same
 * field order.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
data class HistoryResponse(
    val itemViewType: Int = 0,
    val time: String = "",
    val picFile: File? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemViewType)
        parcel.writeString(time)
        // The File is written as a Serializable, so a null picFile is read back as null through
        // the nullable cast.
        parcel.writeSerializable(picFile)
        // The Boolean is stored as an Int: 1 for true and 0 for false. On reading, any nonzero
        // value counts as true.
        parcel.writeInt(if(isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HistoryResponse> {
        override fun createFromParcel(parcel: Parcel): HistoryResponse {
            return HistoryResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as File?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
