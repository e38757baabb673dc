/*
 * Carries one VIP plan's ids, priority, prices, giveaway, name and duration, and flattens them to
 * and from an Android Parcel. writeToParcel writes the nine fields in a fixed order, and the
 * nested creator reads them back in that same order, so the two must change together.
 * RechargeListResponse reuses both halves to pack whole lists of these entries.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 充值中心VIP实体类
 */
@Keep
data class RechargeCenterVipEntity(
    val id: Int = 0,
    val vid: Int = 0,
    val priority: Int = 0,
    var price: Double = 0.0,
    var giveaway: Double = 0.0,
    var vip_name: String = "",
    var duration: Int = 0,
    var origin_price: Double = 0.0,
    var coin_price: Double = 0.0
) : Parcelable {
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeCenterVipEntity> = RechargeCenterVipEntityCreator()
    }
    
    class RechargeCenterVipEntityCreator : Parcelable.Creator<RechargeCenterVipEntity> {
        override fun createFromParcel(parcel: Parcel): RechargeCenterVipEntity {
            // Reads are by position, so each one must match the type and place of its write in
            // writeToParcel, or every later field comes back shifted.
            return RechargeCenterVipEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RechargeCenterVipEntity?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(vid)
        parcel.writeInt(priority)
        parcel.writeDouble(price)
        parcel.writeDouble(giveaway)
        parcel.writeString(vip_name)
        parcel.writeInt(duration)
        parcel.writeDouble(origin_price)
        parcel.writeDouble(coin_price)
    }
}
