/*
 * Describes a recharge package by ids, price, coin and giveaway amounts, an original price, a
 * description and a count, and sends it through a Parcel as two ints, four doubles, a string and
 * an int.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RechargeCenterCoinEntity(
    val id: Int = 0,
    val rid: Int = 0,
    val price: Double = 0.0,
    var coin: Double = 0.0,
    var giveaway: Double = 0.0,
    var origin_price: Double = 0.0, // 原价
    var des: String = "",
    var count: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format. createFromParcel reads positionally, so adding or moving a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(rid)
        parcel.writeDouble(price)
        parcel.writeDouble(coin)
        parcel.writeDouble(giveaway)
        parcel.writeDouble(origin_price)
        parcel.writeString(des)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<RechargeCenterCoinEntity> {
        /**
         * The four doubles are bound to price, coin, giveaway and origin_price by position only,
         * so a swap on one side silently exchanges values instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): RechargeCenterCoinEntity {
            return RechargeCenterCoinEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RechargeCenterCoinEntity?> {
            return arrayOfNulls(size)
        }
    }
}
