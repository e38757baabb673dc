package com.tornebex.gycamera.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * @des 微信登录回调的Activity
 */
class WXEntryActivity : WXCallbackActivity()
