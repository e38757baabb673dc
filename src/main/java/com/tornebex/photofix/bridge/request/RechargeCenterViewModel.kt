/*
 * Requests the recharge option list and the Alipay or WeChat Pay order info through the shared
 * data repository, and posts each result to its own EventLiveData for the screen to observe. The
 * recharge list and the WeChat payload arrive as JSON strings and are parsed with Gson; a parse
 * error is printed and null is published instead. The Alipay payload is published as the raw
 * string. Both payment methods share one AtomicBoolean, so only one payment request can be
 * pending, and calls made meanwhile do nothing.
 */
package com.tornebex.photofix.bridge.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.commonRequest
import com.tornebex.photofix.common.integration.pay.wechatpay.WXPayInfoImpl
import com.tornebex.photofix.data.bean.RechargeListResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory
import java.util.concurrent.atomic.AtomicBoolean

class RechargeCenterViewModel : CommonViewModel() {

    val rechargeListLiveData by lazy { EventLiveData<RechargeListResponse>() }
    val aliPayLiveData by lazy { EventLiveData<String>() }
    val wxPayLiveData by lazy { EventLiveData<WXPayInfoImpl>() }

    /**
     * Set by compareAndSet before a payment request is sent and cleared at the start of its result
     * callback, whether or not the request succeeded.
     */
    private val payRequesting = AtomicBoolean(false)

    /**
     * 获取充值列表信息
     */
    fun rechargeList() {
        DataRepository.getInstance().requestRechargeList(commonRequest {
            onResult {
                // A failed request only signals onRequestError; rechargeListLiveData keeps its
                // previous value.
                if (!it.isSuccess()) {
                    onRequestError()
                    return@onResult
                }
                onRequestSuccess()

                // A null data field or malformed JSON both end up as a null value being published.
                val response = it.data?.let { json ->
                    try {
                        val type = object : TypeToken<RechargeListResponse>() {}.type
                        GsonFactory.gson
                            .fromJson<RechargeListResponse>(json, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                rechargeListLiveData.value = response
            }
        })
    }

    /**
     * 获取阿里支付支付信息
     */
    fun aliPayInfo(vid: Int, rid: Int) {
        // The first caller flips false to true and sends the request; a second call while it is
        // pending sees true and issues nothing.
        if (payRequesting.compareAndSet(false, true)) {
            DataRepository.getInstance().requestAliPayInfo(vid, rid, commonRequest {
                onResult {
                    // Cleared before the success check so that a failed request does not block
                    // later payment attempts.
                    payRequesting.set(false)
                    if (!it.isSuccess()) {
                        // On failure the server message is shown and aliPayLiveData is not
                        // updated.
                        showToast(it.msg)
                        return@onResult
                    }

                    aliPayLiveData.value = it.data
                }
            })
        }
    }

    /**
     * 获取微信支付信息
     */
    fun wxPayInfo(
        vid: Int,
        rid: Int,
    ) {
        if (payRequesting.compareAndSet(false, true)) {
            DataRepository.getInstance().requestWxPayInfo(vid, rid, commonRequest {
                onResult {
                    // Same reset-then-check order as aliPayInfo.
                    payRequesting.set(false)
                    if (!it.isSuccess()) {
                        showToast(it.msg)
                        return@onResult
                    }

                    // Unlike the Alipay path, the payload is parsed into WXPayInfoImpl here, and
                    // null is published if parsing fails.
                    val response = it.data?.let { json ->
                        try {
                            val type = object : TypeToken<WXPayInfoImpl>() {}.type
                            GsonFactory.gson
                                .fromJson<WXPayInfoImpl>(json, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    wxPayLiveData.value = response
                }
            })
        }
    }
}
