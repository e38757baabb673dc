/*
 * Holds app-wide mutable flags and config in memory only, with no storage here; isPrivacyReady is
 * true only while ads are on and the privacy dialog is off.
 */
package app.util

import com.tornebex.common.data.bean.AppConfigResponse
import com.gyf.immersionbar.BarParams

object AppState {
    /**
     * 是否显示广告（服务端广告开关）
     */
    var isShowAd: Boolean = false

    /**
     * 是否显示隐私政策弹窗
     */
    var isShowPrivacyDialog: Boolean = true

    /**
     * 状态栏参数
     */
    var barParams: BarParams? = null

    /**
     * App配置信息
     */
    var appConfig: AppConfigResponse = AppConfigResponse()

    /**
     * 隐私流程是否已经准备好
     */
    val isPrivacyReady: Boolean
        get() = isShowAd && !isShowPrivacyDialog
}
