/*
 * Bundles the VIP plans and the coin recharge options into one Parcelable. Each list is written as
 * its size, followed by each element's own writeToParcel output. createFromParcel reads the size
 * and then calls that element type's CREATOR that many times, so the vip block must come before
 * the recharge block in both directions.
 */
package com.tornebex.photofix.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RechargeListResponse(
    val vip: MutableList<RechargeCenterVipEntity>,
    val recharge: MutableList<RechargeCenterCoinEntity>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeListResponse> = RechargeListResponseCreator()
    }

    class RechargeListResponseCreator : Parcelable.Creator<RechargeListResponse> {
        override fun createFromParcel(parcel: Parcel): RechargeListResponse {
            // The count prefix tells the reader where the vip entries end: with 2 plans the parcel
            // holds 2, then two nine-field entries, then the recharge count. A count of 0 yields
            // an empty list.
            val vipCount = parcel.readInt()
            val vipList = ArrayList<RechargeCenterVipEntity>(vipCount)
            repeat(vipCount) {
                vipList.add(RechargeCenterVipEntity.CREATOR.createFromParcel(parcel))
            }
            
            val rechargeCount = parcel.readInt()
            val rechargeList = ArrayList<RechargeCenterCoinEntity>(rechargeCount)
            repeat(rechargeCount) {
                rechargeList.add(RechargeCenterCoinEntity.CREATOR.createFromParcel(parcel))
            }
            
            return RechargeListResponse(vipList, rechargeList)
        }

        override fun newArray(size: Int): Array<RechargeListResponse?> {
            return arrayOfNulls(size)
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(vip.size)
        vip.forEach {
            it.writeToParcel(parcel, 0)
        }
        
        parcel.writeInt(recharge.size)
        recharge.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
