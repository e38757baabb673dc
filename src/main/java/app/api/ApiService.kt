package app.api

import com.tornebex.photofix.data.bean.WxUserResponse
import com.tiamosu.fly.http.callback.Callback

/**
 * Results arrive through the given callback instead of a return value; T is the response type that
 * callback expects.
 */
interface ApiService {

    fun <T> requestPhotoList(callback: Callback<T>)

    fun <T> requestAdConfig(callback: Callback<T>)

    fun <T> requestLogin(callback: Callback<T>)

    fun <T> requestWxLogin(response: WxUserResponse, callback: Callback<T>)

    fun <T> requestLogout(callback: Callback<T>)

    fun <T> requestConfig(callback: Callback<T>)

    fun <T> requestUserInfo(callback: Callback<T>)

    fun <T> requestTaskList(type: Int, callback: Callback<T>)

    fun <T> requestVideoCoins(vid: Int, rid: Int, callback: Callback<T>)

    fun <T> requestVideoReward(vid: Int, rid: Int, callback: Callback<T>)

    fun <T> requestVipInfo(callback: Callback<T>)

    fun <T> requestCoinExchange(coin: Int, callback: Callback<T>)

    fun <T> requestFaceDetect(access_token: String, image64: String, callback: Callback<T>)

    fun <T> requestBodyAnalysis(access_token: String, image64: String, callback: Callback<T>)

    /**
     * Unlike the other image calls, the caller also supplies the image type and quality control as
     * strings.
     */
    fun <T> requestImageCheck(
        access_token: String,
        image64: String,
        image_type: String,
        quality_control: String,
        callback: Callback<T>
    )

    fun <T> requestImageEnhance(access_token: String, image64: String, callback: Callback<T>)

    fun <T> requestImageSegment(access_token: String, image64: String, callback: Callback<T>)

}
