/*
 * Gives WXPayActivity's behaviour the class name WXPayEntryActivity inside this package.
 */
package com.tornebex.gycamera.wxapi

import com.tornebex.photofix.common.integration.pay.wechatpay.WXPayActivity

class WXPayEntryActivity : WXPayActivity()
