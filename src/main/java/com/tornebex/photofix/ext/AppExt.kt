package com.tornebex.photofix.ext

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import app.core.base.res.ColorResUtils
import app.media.AppPrefs
import app.user.UserSession
import app.nav.ext.fragment.NavUtils
import app.tools.common.launch.IntentLauncher
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.ptIntToPx
import com.tornebex.photofix.R
import com.tornebex.photofix.ui.activities.WebActivity
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.fly.http.utils.FlyHttpUtils

val Int.coinCost: Int
    get() = if (UserSession.user.isVip()) {
        0
    } else {
        // Actions missing from actionCounts cost 0.
        val actionCost = UserSession.actionCounts[this] ?: 0
        when {
            // A zero balance never pays, even for a free action. A short balance falls to the free
            // quota, so coin 3, cost 5 and no quota still gives 5.
            UserSession.user.coin != 0 && UserSession.user.coin >= actionCost -> actionCost
            AppPrefs.hasFreeQuota() -> 0
            else -> actionCost
        }
    }

fun BaseFragment.jumpByLogin(
    isJumpLogin: Boolean = true,
    intentType: Int = 0,
    block: (Boolean) -> Unit = {},
) {
    if (!UserSession.isLoggedIn) {
        if (isJumpLogin) {
            NavUtils.navigate(
                this,
                R.id.action_to_weChatBindFragment,
                bundleOf("EXTRA_INTENT_TYPE" to intentType)
            )
        }
        // The caller gets false whether or not the bind screen was opened.
        block(false)
    } else {
        block(true)
    }
}

fun openWeb(
    url: String, title: String = "常见问题", isShowBack: Boolean = true, isShowBackDelay: Boolean = false,
) {
    // Every page gets the app's package name as "bid" along with the given url.
    val urlKv = mapOf("bid" to CommonConfig.getPackageName())
    IntentLauncher.start(
        bundleOf(
            "WEB_URL" to FlyHttpUtils.createUrlFromParams(url, urlKv),
            "WEB_TITLE" to title,
            "WEB_SHOW_BACK" to isShowBack,
            "WEB_SHOW_BACK_DELAY" to isShowBackDelay
        ), WebActivity::class.java
    )
}

fun AppCompatTextView.updateCoin() {
    val spanUtils = SpanUtils.with(this).l(2.ptIntToPx)
    ColorResUtils.getBitmap(R.drawable.icon_coin, 30.ptIntToPx, 30.ptIntToPx)
        ?.let { spanUtils.appendImage(it, SpanUtils.ALIGN_CENTER) }
    spanUtils.l(5.ptIntToPx).a(UserSession.user.coin.toString()).D(18.ptIntToPx)
        .G(ColorResUtils.getColor(R.color.color_4b41a6)).Y(SpanUtils.ALIGN_CENTER).p()
    background = ColorResUtils.getDrawable(R.drawable.shape_corners_17pt_dce2fe)
}

fun Int.photoHandleTitle(): String {
    return when (this) {
        0 -> "老照片修复"
        1 -> "图片清晰度修复"
        2 -> "你的卡通图像"
        3 -> "图像去雾"
        // Codes outside this list give an empty title.
        999 -> "VIP"
        else -> ""
    }
}
