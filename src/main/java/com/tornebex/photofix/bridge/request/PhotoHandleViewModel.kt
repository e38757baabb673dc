/*
 * Sends image bytes to remote photo-processing endpoints and publishes each parsed result, or null
 * on failure, through LiveData. Convert, enhance and cartoon post base64 data directly through
 * Http.postImage. Dehaze and face-attribute editing first obtain an access token, which is cached
 * in UserSession, then call DataRepository and parse the JSON body with Gson. The four image
 * methods share one busy flag, so only one of them runs at a time, while face editing has no such
 * gate.
 */
package com.tornebex.photofix.bridge.request

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.request
import com.tornebex.photofix.common.data.bean.FaceResponse
import com.tornebex.photofix.common.integration.volcengine.Http
import com.tornebex.photofix.common.integration.volcengine.bean.ImageResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.integration.gson.GsonFactory
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

class PhotoHandleViewModel : CommonViewModel() {

    // Guards against starting a second image request while one is still running
    private val processing = AtomicBoolean(false)
    /**
     * Receives only requestPhotoEditattr results; a null value means the token, request or parsing
     * failed.
     */
    val faceLiveData: MutableLiveData<FaceResponse> by lazy { MutableLiveData() }
    /**
     * Shared by convert, dehaze, enhance and cartoon, so an observer cannot tell which operation
     * produced a value.
     */
    val imageLiveData: MutableLiveData<ImageResponse> by lazy { MutableLiveData() }

    // Uses the cached token for the given type, otherwise requests and caches a new one
    private fun requestAccessToken(
        type: Int = 1,
        callback: (token: String) -> Unit = {}
    ) {
        // Type 1 reads sessionKey and type 2 reads accessToken; any other type starts blank and is
        // never cached.
        var token = when (type) {
            1 -> UserSession.sessionKey
            2 -> UserSession.accessToken
            else -> ""
        }
        if (token.isNotBlank()) {
            callback(token)
            return
        }

        DataRepository.getInstance().requestAccessToken(
            type,
            request(false) {
                onResult { response ->
                    if (!response.isSuccess) {
                        showError(response.msg)
                        // The token is still blank at this point, so callers receive a blank
                        // string and treat it as failure.
                        callback(token)
                        return@onResult
                    }

                    // A missing access_token field yields an empty string; that string is cached
                    // and passed on, and because it is blank the next call requests a token again.
                    token = response.getJSONObj(true)?.optString("access_token").orEmpty()
                    when (type) {
                        1 -> UserSession.sessionKey = token
                        2 -> UserSession.accessToken = token
                    }

                    callback(token)
                }
            }
        )
    }

    fun photoConvert(byteArray: ByteArray) {
        // If another image request is still running, the call is dropped without posting anything
        // to imageLiveData.
        if (processing.compareAndSet(false, true)) {
            val imageBase64: String = EncodeUtils.base64Encode2String(byteArray)
            Http.postImage("https://visual.volcengineapi.com?Action=ConvertPhoto&Version=2020-08-26", imageBase64) {
                // The flag is cleared before the value is posted, so an observer reacting to the
                // result can start the next request at once.
                processing.set(false)
                imageLiveData.value = it?.data
            }
        }
    }

    fun photoDehaze(byteArray: ByteArray) {
        if (processing.compareAndSet(false, true)) {
            // Uses the default type 1, so the token comes from and is stored in
            // UserSession.sessionKey.
            requestAccessToken {
                if (it.isBlank()) {
                    processing.set(false)
                    // Clears the flag here as well; otherwise a failed token fetch would block
                    // every later image request.
                    imageLiveData.value = null
                    return@requestAccessToken
                }

                // Unlike the direct posts, this base64 text is also URL-encoded as UTF-8 before it
                // goes to the repository.
                val imageBase64 = URLEncoder.encode(EncodeUtils.base64Encode2String(byteArray), "UTF-8")
                DataRepository.getInstance()
                    .requestImageDehaze(it, imageBase64, request(false) {
                        onResult { response ->
                            processing.set(false)
                            if (!response.isSuccess) {
                                showError(response.msg)
                                imageLiveData.value = null
                                return@onResult
                            }

                            val body = response.response?.body
                            val type = object : TypeToken<ImageResponse>() {}.type

                            // A null body and a body Gson cannot parse both end as null, and the
                            // parse error is only printed.
                            val responseObj = if (body == null) null else try {
                                GsonFactory.gson.fromJson<ImageResponse>(body, type)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }

                            imageLiveData.value = responseObj
                        }
                    })
            }
        }
    }

    fun photoEnhance(byteArray: ByteArray) {
        if (processing.compareAndSet(false, true)) {
            val imageBase64: String = EncodeUtils.base64Encode2String(byteArray)
            Http.postImage("https://visual.volcengineapi.com?Action=EnhancePhoto&Version=2020-08-26", imageBase64) {
                processing.set(false)
                imageLiveData.value = it?.data
            }
        }
    }

    fun photoJpCartoon(byteArray: ByteArray) {
        if (processing.compareAndSet(false, true)) {
            val imageBase64: String = EncodeUtils.base64Encode2String(byteArray)
            Http.postImage("https://visual.volcengineapi.com?Action=JPCartoon&Version=2020-08-26", imageBase64) {
                processing.set(false)
                imageLiveData.value = it?.data
            }
        }
    }

    fun requestPhotoEditattr(
        bitmap: Bitmap,
        imageType: String,
        qualityControl: String
    ) {
        // Not guarded by the processing flag, so it can overlap an image request or another face
        // edit.
        requestAccessToken {
            if (it.isBlank()) {
                faceLiveData.value = null
                return@requestAccessToken
            }

            // The bitmap is scaled to 4096 by 4096 before it is compressed to bytes and encoded.
            val imageBase64 = ImageUtils.bitmap2Bytes(
                ImageUtils.scale(bitmap, 4096, 4096)
            ).run {
                URLEncoder.encode(EncodeUtils.base64Encode2String(this), "UTF-8")
            }

            DataRepository.getInstance()
                .requestFaceEditAttr(it, imageBase64, imageType, qualityControl, request(false) {
                    onResult { response ->
                        if (!response.isSuccess) {
                            showError(response.msg)
                            faceLiveData.value = null
                            return@onResult
                        }

                        val body = response.response?.body
                        val type = object : TypeToken<FaceResponse>() {}.type

                        // Parsed the same way as the dehaze result, but into FaceResponse.
                        val responseObj = if (body == null) null else try {
                            GsonFactory.gson.fromJson<FaceResponse>(body, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        faceLiveData.value = responseObj
                    }
                })
        }
    }

}
