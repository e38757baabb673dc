/*
 * Holds a background resource id and a description text, and passes them through an Android Parcel
 * as an int followed by a string that the creator reads back in that order.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 充值中心VIP响应类
 */
@Keep
data class RechargeCenterVipResponse(
    val bgResId: Int = 0,
    val describe: String = ""
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeCenterVipResponse> = RechargeCenterVipResponseCreator()
    }
    
    class RechargeCenterVipResponseCreator : Parcelable.Creator<RechargeCenterVipResponse> {
        override fun createFromParcel(parcel: Parcel): RechargeCenterVipResponse {
            // The non-null assertion holds because describe is a non-null String when it is
            // written.
            return RechargeCenterVipResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RechargeCenterVipResponse?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bgResId)
        parcel.writeString(describe)
    }
}
