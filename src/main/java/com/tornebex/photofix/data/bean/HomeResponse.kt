/*
 * Describes a home entry by action type, two resource ids, a title and a description, and
 * round-trips it through a Parcel as three ints followed by two strings.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeResponse(
    val actionType: Int = 0,
    val bgResId: Int = 0,
    val avatarResId: Int = 0,
    val title: String = "",
    val desc: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(actionType)
        parcel.writeInt(bgResId)
        parcel.writeInt(avatarResId)
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    companion object CREATOR : Parcelable.Creator<HomeResponse> {
        /**
         * The !! holds for data written by this class, because title and desc are non-null and
         * writeToParcel never writes a null string. Reads must keep the int, int, int, string,
         * string order.
         */
        override fun createFromParcel(parcel: Parcel): HomeResponse = HomeResponse(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HomeResponse?> = arrayOfNulls(size)
    }
}
