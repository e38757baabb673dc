/*
 * Pairs an icon int with a title and writes both to a Parcel, icon first.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MyVipResponse(
    val icon: Int = 0,
    val title: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<MyVipResponse> {
        /**
         * Reads icon then title, matching writeToParcel. Title is never written as null, so the !!
         * does not throw on data this class wrote.
         */
        override fun createFromParcel(parcel: Parcel): MyVipResponse {
            return MyVipResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MyVipResponse?> {
            return arrayOfNulls(size)
        }
    }
}
