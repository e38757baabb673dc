/*
 * Carries a banner entry as two ints, pic and actionType, and parcels them in that order.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeBannerResponse(
    val pic: Int = 0,
    val actionType: Int = 0
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pic)
        parcel.writeInt(actionType)
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerResponse> {
        /**
         * Reads both ints back positionally, so swapping the order on either side would swap pic
         * and actionType.
         */
        override fun createFromParcel(parcel: Parcel): HomeBannerResponse =
            HomeBannerResponse(
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<HomeBannerResponse?> = arrayOfNulls(size)
    }
}
