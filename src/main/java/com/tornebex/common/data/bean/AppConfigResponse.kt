/*
 * Holds ad and screen settings as integer switches and counts, decides on each call whether a coin
 * dialog should show an insert or native ad, and passes the settings between components through a
 * Parcel. Each decision method keeps its own private call counter, which advances only while the
 * privacy state is ready and its switch is 1, so each answer depends on how many calls came
 * before.
 */
package com.tornebex.common.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.AppState

@Keep
data class AppConfigResponse(
    var showNativeAD: Int = 0,
    var showNativeAdNum: Int = 0,
    var showScreenEdit: Int = 0,
    var screenNumber: Int = 0,
    var screenDuringTime: Int = 0,
    var nativeAdDuringTime: Int = 0,
    var firstInsertAdTime: Int = 0,
    var insertAdType: Int = 0,
    var showInsertAdBySelectedTab: Int = 0,
    var showInsertAdByFirst: Int = 0,
    var showTaskActivity: Int = 0,
    var activeType: Int = 0,
    var isShowFirstNativeAd: Int = 0
) : Parcelable {

    /**
     * These counters are declared outside the constructor, so they are not written to the parcel
     * and not compared by equals, and they start again at 0 in copies and in parcel-created
     * instances.
     */
    private var closeCoinDialogCount: Int = 0
    private var openCoinDialogCount: Int = 0

    // 开关为1时计数，每到screenNumber的整数倍次返回true
    fun isShowCoinDialogInsertAd(): Boolean {
        // Checking for zero first avoids a remainder by zero below; when privacy is not ready, the
        // call returns false without advancing the count.
        if (screenNumber == 0 || !AppState.isPrivacyReady) return false

        if (showScreenEdit == 1) {
            // With screenNumber 3, the third, sixth and ninth counted calls return true.
            closeCoinDialogCount++
            if (closeCoinDialogCount % screenNumber == 0) {
                return true
            }
        }

        return false
    }

    // 开关为1时计数，每到showNativeAdNum的整数倍次返回true
    fun isShowCoinDialogNativeAd(): Boolean {
        if (showNativeAdNum == 0 || !AppState.isPrivacyReady) return false

        if (showNativeAD == 1) {
            // With showNativeAdNum 2, every second counted call returns true.
            openCoinDialogCount++
            if (openCoinDialogCount % showNativeAdNum == 0) {
                return true
            }
        }

        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the constructor argument order read in createFromParcel, or
        // fields arrive swapped on the other side.
        parcel.writeInt(showNativeAD)
        parcel.writeInt(showNativeAdNum)
        parcel.writeInt(showScreenEdit)
        parcel.writeInt(screenNumber)
        parcel.writeInt(screenDuringTime)
        parcel.writeInt(nativeAdDuringTime)
        parcel.writeInt(firstInsertAdTime)
        parcel.writeInt(insertAdType)
        parcel.writeInt(showInsertAdBySelectedTab)
        parcel.writeInt(showInsertAdByFirst)
        parcel.writeInt(showTaskActivity)
        parcel.writeInt(activeType)
        parcel.writeInt(isShowFirstNativeAd)
    }

    companion object CREATOR : Parcelable.Creator<AppConfigResponse> {
        override fun createFromParcel(parcel: Parcel): AppConfigResponse {
            return AppConfigResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppConfigResponse?> {
            return arrayOfNulls(size)
        }
    }

}
