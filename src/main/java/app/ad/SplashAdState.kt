package app.ad

/**
 * Ad flags, in memory only. They are apart from the login state in UserSession.
 */
object SplashAdState {
    /**
     * 全屏广告（开屏、插屏、激励）加载或展示中，此时不再请求另一个全屏广告
     */
    var isFullScreenAdShowing: Boolean = false

    /**
     * 热启动开屏广告展示中
     */
    var isSplashAdShowing: Boolean = false
}
