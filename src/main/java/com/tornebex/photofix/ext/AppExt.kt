/*
 * Extension helpers read the shared UserSession and AppPrefs state to price actions, gate
 * navigation on login, open a web page with the app's package id added to the URL, render the coin
 * balance into a text view, and map an int to a title string.
 */
package com.tornebex.photofix.ext

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import shared.common.core.util.ColorResUtils
import app.media.AppPrefs
import app.user.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.tiamosu.fly.ext.navigate
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.pt2px
import com.tornebex.photofix.R
import com.tornebex.photofix.ui.activities.WebActivity
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.http.utils.FlyHttpUtils

/**
 * The receiver is a key into UserSession.actionCounts, and a missing key costs 0. For example,
 * with coin 10 and cost 5 the result is 5; with coin 3 and cost 5 it is 0 if free quota remains,
 * otherwise 5.
 */
val Int.coinCost: Int
    get() = if (UserSession.user.isVip) {
        0
    } else {
        val actionCost = UserSession.actionCounts[this] ?: 0
        when {
            UserSession.user.coin != 0 && UserSession.user.coin >= actionCost -> actionCost
            AppPrefs.hasFreeQuota() -> 0
            else -> actionCost
        }
    }

/**
 * The block is called exactly once with the login state, after any navigation to the bind screen.
 */
fun BaseFragment.jumpByLogin(
    isJumpLogin: Boolean = true,
    intentType: Int = 0,
    block: (Boolean) -> Unit = {},
) {
    if (!UserSession.isLoggedIn) {
        if (isJumpLogin) {
            navigate(
                R.id.action_to_weChatBindFragment,
                bundleOf("EXTRA_INTENT_TYPE" to intentType)
            )
        }
        block(false)
    } else {
        block(true)
    }
}

fun openWeb(
    url: String, title: String = "常见问题", isShowBack: Boolean = true, isShowBackDelay: Boolean = false,
) {
    // The package name is added to the URL parameters under the key "bid".
    val urlKv = mapOf("bid" to CommonConfig.packageName)
    ActivityUtils.startActivity(
        bundleOf(
            "WEB_URL" to FlyHttpUtils.createUrlFromParams(url, urlKv),
            "WEB_TITLE" to title,
            "WEB_SHOW_BACK" to isShowBack,
            "WEB_SHOW_BACK_DELAY" to isShowBackDelay
        ), WebActivity::class.java
    )
}

fun AppCompatTextView.updateCoin() {
    // SpanUtils builds space, icon, space and balance in order; the icon is skipped if its bitmap
    // is null.
    val spanUtils = SpanUtils.with(this).appendSpace(2.pt2px)
    ColorResUtils.getBitmap(R.drawable.icon_coin, 30.pt2px, 30.pt2px)
        ?.let { spanUtils.appendImage(it, SpanUtils.ALIGN_CENTER) }
    spanUtils.appendSpace(5.pt2px).append(UserSession.user.coin.toString()).setFontSize(18.pt2px)
        .setForegroundColor(ColorResUtils.getColor(R.color.color_4b41a6)).setVerticalAlign(SpanUtils.ALIGN_CENTER).create()
    background = ColorResUtils.getDrawable(R.drawable.shape_corners_17pt_dce2fe)
}

fun Int.photoHandleTitle(): String {
    // Any unlisted value yields an empty string.
    return when (this) {
        0 -> "老照片修复"
        1 -> "图片清晰度修复"
        2 -> "你的卡通图像"
        3 -> "图像去雾"
        999 -> "VIP"
        else -> ""
    }
}
