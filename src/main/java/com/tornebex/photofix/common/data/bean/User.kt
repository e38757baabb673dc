/*
 * Holds a user account record that can be parceled between Android components. Its getters derive
 * VIP, recharge and free-quota flags from the stored fields or from AppPrefs.
 */
package com.tornebex.photofix.common.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import app.media.AppPrefs
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class User(
        var open_id: String = "",
        var nick_name: String = "",
        var icon: String = "",
        var coin: Int = 0,
        var vip_end_time: Long = 0,
        var vip_state: String = "",
        var has_recharge: Int = 0,
) : Parcelable {

    /**
     * Any positive end time counts as VIP. Neither vip_state nor the current time is consulted.
     */
    val isVip get() = vip_end_time > 0

    /**
     * Only the exact value 1 counts, so 0 or 2 both give false.
     */
    val hasRecharge get() = has_recharge == 1

    /**
     * Reads AppPrefs on every access and has no backing field, so it is not written into the
     * parcel.
     */
    private val isFreePhotoHandle get() = AppPrefs.hasFreeQuota()

    override fun toString(): String {
        return "User(open_id='$open_id', nick_name='$nick_name', icon='$icon', coin=$coin, " +
                "vip_end_time=$vip_end_time, vip_state='$vip_state', has_recharge=$has_recharge, " +
                "isVip=$isVip, hasRecharge=$hasRecharge, isFreePhotoHandle=$isFreePhotoHandle)"
    }

}
