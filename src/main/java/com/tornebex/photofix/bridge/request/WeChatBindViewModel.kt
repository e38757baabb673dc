/*
 * Sends a WeChat user map to the repository login request and posts the built response to
 * wxLoginLiveData on success. An AtomicBoolean guard makes calls that arrive while a request is in
 * flight return immediately. The guard is cleared at the start of the callback. An exception shows
 * a fixed toast, and an unsuccessful result shows the server's message.
 */
package com.tornebex.photofix.bridge.request

import androidx.lifecycle.MutableLiveData
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.request
import com.tornebex.photofix.data.bean.WxUserResponse
import com.tornebex.photofix.data.repository.DataRepository
import java.util.concurrent.atomic.AtomicBoolean

class WeChatBindViewModel : CommonViewModel() {
    private val binding = AtomicBoolean(false)

    val wxLoginLiveData: MutableLiveData<WxUserResponse?> by lazy { MutableLiveData() }

    fun wxLogin(wxUserMap: Map<String, String>) {
        // Only the caller that flips false to true proceeds.
        if (!binding.compareAndSet(false, true)) {
            return
        }

        val wxUserResponse = WxUserResponse(
            wxUserMap["iconurl"].toString(),
            wxUserMap["name"].toString(),
            wxUserMap["gender"].toString(),
            wxUserMap["openid"].toString(),
            wxUserMap["access_token"].toString()
        )
        DataRepository.getInstance().requestWxLogin(
            wxUserResponse,
            request {
                onResult { result ->
                    binding.set(false)
                    if (result.exception != null) {
                        showToast("出现异常，请重试")
                        return@onResult
                    }

                    if (!result.isSuccess) {
                        showToast(result.msg)
                        return@onResult
                    }

                    wxLoginLiveData.value = wxUserResponse
                }
            }
        )
    }
}
