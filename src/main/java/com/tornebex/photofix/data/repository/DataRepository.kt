/*
 * Builds each API request with OkHttp and drives the given Callback through onStart, then
 * onSuccess or onError, then onFinish. Backend calls go through get or post, which let
 * UrlParamBuilder shape the URL. Token and image calls go through baidu, which puts the token in
 * the query string and a form body in the POST. All paths meet in execute, which enqueues the
 * request on FlyHttp's shared client.
 */
package com.tornebex.photofix.data.repository

import app.api.ApiService
import app.constants.ApiUrls
import app.http.UrlParamBuilder
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.model.Response
import com.tornebex.photofix.data.bean.WxUserResponse
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import java.net.URLEncoder

/**
 * The app's one ApiService: each method calls the endpoint its callers need. Backend calls carry
 * the common params (guid names the user); Baidu calls carry the token.
 */
object DataRepository : ApiService {

    /**
     * For Java callers, which otherwise reach the object through INSTANCE.
     */
    @JvmStatic
    fun getInstance(): ApiService = this

    // 百度 AI 应用的 key（type 1: 图像处理，type 2: 人脸）
    private val BAIDU_KEYS = mapOf(
        1 to ("YOUR_BD_IMAGE_API_KEY" to "YOUR_BD_IMAGE_SECRET_KEY"),
        2 to ("YOUR_BD_FACE_API_KEY" to "YOUR_BD_FACE_SECRET_KEY")
    )

    /**
     * One content type for every POST here, including the empty token request.
     */
    private val FORM = MediaType.parse("application/x-www-form-urlencoded")

    /** 版本/审核检查 */
    override fun <T> requestVersionCheck(callback: Callback<T>) = get(ApiUrls.VERSION_CHECK_URL, callback)

    /** 广告开关 */
    override fun <T> requestAdSwitch(callback: Callback<T>) = get(ApiUrls.AD_VERSION_URL, callback)

    /** 广告位 */
    override fun <T> requestConfig(callback: Callback<T>) = get(ApiUrls.AD_SPACE_URL, callback)

    /** 用户信息 */
    override fun <T> requestUserData(callback: Callback<T>) = get(ApiUrls.INFO_URL, callback)

    /** 各功能消耗的金币 */
    override fun <T> requestCoinCost(callback: Callback<T>) = get(ApiUrls.COST_URL, callback)

    /** 扣除金币 */
    override fun <T> requestCoinReduce(coin: Int, callback: Callback<T>) =
        post(ApiUrls.REDUCE_URL, mapOf("coin" to coin.toString()), callback)

    /** 微信登录（绑定到设备） */
    override fun <T> requestWxLogin(response: WxUserResponse, callback: Callback<T>) =
        post(
            ApiUrls.WX_LOGIN_URL, mapOf(
                "iconurl" to response.iconurl,
                "name" to response.name,
                "gender" to response.gender,
                "openid" to response.openid,
                "access_token" to response.access_token
            ), callback
        )

    /** 充值列表 */
    override fun <T> requestRechargeList(callback: Callback<T>) = get(ApiUrls.RECHARGE_LIST_URL, callback)

    /** 充值记录 */
    override fun <T> requestRechargeLogs(callback: Callback<T>) = get(ApiUrls.LOGS_URL, callback)

    /** 支付宝下单，返回订单串 */
    override fun <T> requestAliPayInfo(vid: Int, rid: Int, callback: Callback<T>) =
        post(ApiUrls.ALIPAY_SIGN_URL, mapOf("vid" to vid.toString(), "rid" to rid.toString()), callback)

    /** 微信下单，返回调起支付的参数 */
    override fun <T> requestWxPayInfo(vid: Int, rid: Int, callback: Callback<T>) =
        post(ApiUrls.WX_ORDER_URL, mapOf("vid" to vid.toString(), "rid" to rid.toString()), callback)

    /** 百度 access_token */
    override fun <T> requestAccessToken(type: Int, callback: Callback<T>) {
        // Looks up the key pair for type; only 1 and 2 have entries.
        val (key, secret) = BAIDU_KEYS[type] ?: ("" to "")
        // The credentials travel in the query string, each URL-encoded, and the POST body is
        // empty.
        execute(
            Request.Builder().url(
                "${ApiUrls.TOKEN_URL}?grant_type=client_credentials" +
                        "&client_id=${enc(key)}&client_secret=${enc(secret)}"
            ).post(RequestBody.create(FORM, "")).build(), callback
        )
    }

    override fun <T> requestImageDehaze(access_token: String, image64: String, callback: Callback<T>) =
        baidu(ApiUrls.DEHAZE_URL, access_token, "image=$image64", callback)

    override fun <T> requestImageEnhance(access_token: String, image64: String, callback: Callback<T>) =
        baidu(ApiUrls.IMAGE_DEFINITION_ENHANCE_URL, access_token, "image=$image64", callback)

    override fun <T> requestFaceDetect(access_token: String, image64: String, callback: Callback<T>) =
        baidu(ApiUrls.COLOURIZE_URL, access_token, "image=$image64", callback)

    override fun <T> requestBodyAnalysis(access_token: String, image64: String, callback: Callback<T>) =
        baidu(ApiUrls.SELFIE_ANIME_URL, access_token, "image=$image64", callback)

    /**
     * Unlike image64, image_type and quality_control are encoded here; for example, a value with a
     * space becomes '+'.
     */
    override fun <T> requestFaceEditAttr(
        access_token: String,
        image64: String,
        image_type: String,
        quality_control: String,
        callback: Callback<T>
    ) = baidu(
        ApiUrls.FACE_EDIT_ATTR_URL, access_token,
        "image=$image64&image_type=${enc(image_type)}&quality_control=${enc(quality_control)}", callback
    )

    /** The image is already URL-encoded by the caller, so the form body is sent as it is. */
    private fun <T> baidu(url: String, token: String, form: String, callback: Callback<T>) =
        execute(
            Request.Builder().url("$url?access_token=${enc(token)}")
                .post(RequestBody.create(FORM, form)).build(), callback
        )

    private fun <T> get(url: String, callback: Callback<T>) =
        execute(Request.Builder().url(UrlParamBuilder.buildUrl(url)).get().build(), callback)

    /**
     * Only values are encoded; keys are written as given. For example, coin 5 gives the body
     * coin=5, and vid 1 with rid 2 gives vid=1&rid=2. An empty map posts an empty body.
     */
    private fun <T> post(url: String, fields: Map<String, String>, callback: Callback<T>) {
        val form = fields.entries.joinToString("&") { "${it.key}=${enc(it.value)}" }
        execute(
            Request.Builder().url(UrlParamBuilder.buildUrl(url))
                .post(RequestBody.create(FORM, form)).build(), callback
        )
    }

    /**
     * Form encoding in UTF-8: a space becomes + and & becomes %26, so a value cannot split a
     * field.
     */
    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun <T> execute(request: Request, callback: Callback<T>) {
        // Called on the caller's thread before the request is queued, so onStart always comes
        // before the other callbacks.
        callback.onStart()
        FlyHttp.getInstance().getOkHttpClient().newCall(request).enqueue(object : okhttp3.Callback {
            // A network failure brings no response, so only the exception is passed.
            override fun onFailure(call: Call, e: IOException) {
                callback.onError(Response(exception = e))
                callback.onFinish()
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    // use closes the response once the body is read, on every path;
                    // convertResponse reads the body exactly once here.
                    val body = response.use { callback.convertResponse(it) }
                    // isSuccessful covers codes 200 to 299; a 404 goes to onError with its body
                    // kept and an IOException reading HTTP 404.
                    if (response.isSuccessful) {
                        callback.onSuccess(Response(body, null, response.code()))
                    } else {
                        callback.onError(Response(body, IOException("HTTP ${response.code()}"), response.code()))
                    }
                } catch (e: Throwable) {
                    // Reached when reading or converting the body throws; the status code is kept.
                    callback.onError(Response(exception = e, code = response.code()))
                }
                // Runs once on every path after a response, so onFinish follows onSuccess or
                // onError.
                callback.onFinish()
            }
        })
    }
}
