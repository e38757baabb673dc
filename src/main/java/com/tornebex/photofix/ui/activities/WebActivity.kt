/*
 * Shows a web page inside this screen through AgentWeb, set up from intent extras. initView reads
 * the fields that initParams fills, builds the title bar, can hide the back controls for 3
 * seconds, and loads the URL into a WebView inside llContainer. The pause, resume and destroy
 * callbacks are passed on to AgentWeb's web lifecycle. System back and the title-bar back button
 * both go through goBackOrFinish, which steps back through WebView history before closing the
 * screen, while the close icon finishes at once. A custom WebViewClient sends payment-app links to
 * outside apps instead of loading them.
 */
package com.tornebex.photofix.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.databinding.ActivityWebBinding
import com.tornebex.photofix.ui.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.tiamosu.fly.ext.clickNoRepeat
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

class WebActivity : BaseActivity() {

    companion object {
        const val TITLE_KEY = "WEB_TITLE"

        const val SHOW_BACK_KEY = "WEB_SHOW_BACK"

        const val URL_KEY = "WEB_URL"

        const val SHOW_BACK_DELAY_KEY = "WEB_SHOW_BACK_DELAY"

        const val DEFAULT_TITLE = "常见问题"

        const val PRIVACY_TITLE = "《隐私政策与使用条款》"
    }

    private val dataBinding by lazy {
        binding as ActivityWebBinding
    }

    private var agentWeb: AgentWeb? = null

    private var title: String? = null
    private var showBack: Boolean = false
    private var url: String? = null
    private var showBackDelay: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun initParams(bundle: Bundle?) {
        // The URL has no fallback, so if the extra is missing it stays null and that null is what
        // gets loaded.
        url = getString(URL_KEY)
        // If no title extra is passed, DEFAULT_TITLE is used; showBack defaults to true and the
        // delay defaults to false.
        title = getString(TITLE_KEY, DEFAULT_TITLE)
        showBack = getBoolean(SHOW_BACK_KEY, true)
        showBackDelay = getBoolean(SHOW_BACK_DELAY_KEY, false)
    }

    override fun initData() {
    }

    override fun handleBackPress() {
        // While the delay is active, system back does nothing at all; the delayed task in initView
        // clears the flag.
        if (showBackDelay) return
        // 处理页面内回退
        goBackOrFinish()
    }

    override fun initEvent() {
        // The title bar's back button follows the same path as system back, so both step back
        // through WebView history first.
        dataBinding.webTitleBar.setPageBack(false) {
            goBackOrFinish()
        }

        dataBinding.webIvClose.clickNoRepeat {
            ActivityUtils.finishActivity(this)
        }
    }

    override fun initView(view: View?) {
        // Only the text before the first dash is shown, so "Help-Privacy-v2" becomes "Help", a
        // title starting with "-" becomes empty, and a null title stays null.
        val displayTitle = title?.let {
            if (it.contains("-")) {
                it.split("-")[0]
            } else {
                it
            }
        }
        dataBinding.webTitleBar.setTvTitle {
            text = displayTitle
        }
        dataBinding.webTitleBar.setIvLeft {
            // The left icon and close icon start hidden during the delay, even when showBack is
            // true.
            isVisible = showBack && !showBackDelay
        }
        dataBinding.webIvClose.isVisible =
            showBack && !showBackDelay

        // After 3000 ms system back works again, and the buttons appear when back is shown at all.
        if (showBackDelay) {
            postDelayed({
                dataBinding.webTitleBar.setIvLeft {
                    isVisible = showBack
                }
                dataBinding.webIvClose.isVisible = showBack
                showBackDelay = false
            }, 3000)
        }

        // The WebView fills llContainer.
        agentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    dataBinding.llContainer,
                    LinearLayoutCompat.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url)
    }

    /**
     * Each lifecycle call is null-safe because agentWeb is only set in initView, and it is
     * forwarded before the superclass handles the event.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * This is lazy, so it is created the first time initView passes it to setWebViewClient.
     */
    private val webViewClient by lazy {
        object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // When request is null, Kotlin's nullable toString gives the text "null". That
                // matches no payment prefix and goes to the default handling.
                val url = request?.url.toString()
                // The request-based overload forwards to the string overload, so both Android
                // entry points run the same checks.
                return shouldOverrideUrlLoading(webView, url)
            }

            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                url?.let {
                    // WeChat pay links are always consumed, so the WebView never tries to load
                    // them. The app that can open the link is started, else a toast appears.
                    if (it.startsWith("weixin://wap/pay?")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        if (!IntentUtils.isIntentAvailable(intent)) {
                            showToast("未检测到微信客户端，请安装后重试。")
                        } else {
                            startActivity(intent)
                        }
                        return true
                    }
                    if ((it.startsWith("alipays:") || it.startsWith("alipay"))) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        if (!IntentUtils.isIntentAvailable(intent)) {
                            showToast("未检测到支付宝客户端，请安装后重试。")
                        } else {
                            startActivity(intent)
                        }
                        return true
                    }
                }

                // Any other URL, including a null one, gets AgentWeb's default handling.
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    private fun noOp() {}

    /**
     * 处理页面内回退：若可回退则回退 WebView，否则关闭页面。
     */
    private fun goBackOrFinish() {
        // When agentWeb has not been created yet, this does nothing and the activity stays open.
        agentWeb?.let { agent ->
            if (agent.webCreator.webView.canGoBack()) {
                agent.webCreator.webView.goBack()
            } else {
                ActivityUtils.finishActivity(this)
            }
        }
    }
}
