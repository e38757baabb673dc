/*
 * Describes one row of a recharge history list: a view type, a date label, a VIP flag, a title, a
 * time, a price and whether a top line shows. It round-trips through an Android Parcel, writing
 * the fields in a set order that the creator reads back in the same order.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 充值历史响应类
 */
@Keep
data class RechargeHistoryResponse(
    var itemViewType: Int = 0,
    var dateStr: String = "",
    var isVip: Boolean = false,
    var title: String = "",
    var time: String = "",
    var price: Double = 0.0,
    var lineTopVisible: Boolean = false
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeHistoryResponse> = RechargeHistoryResponseCreator()
    }
    
    class RechargeHistoryResponseCreator : Parcelable.Creator<RechargeHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): RechargeHistoryResponse {
            return RechargeHistoryResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RechargeHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemViewType)
        parcel.writeString(dateStr)
        // Booleans are written here as the int 1 or 0 and read back as "not equal to 0", so true
        // writes 1, and any non-zero int reads as true.
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(time)
        parcel.writeDouble(price)
        parcel.writeInt(if (lineTopVisible) 1 else 0)
    }
}
