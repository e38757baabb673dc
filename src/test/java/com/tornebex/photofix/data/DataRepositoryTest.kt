/*
 * Runs the app's request layer end to end against StandInServer. Each call goes through
 * DataRepository or the image clients over real HTTP, and the test waits for the callback before
 * checking the parsed result. The server keeps per-user state such as coins, VIP time, orders and
 * recharge logs. That state is reset before every test, so each one starts from a user with 0
 * coins and nothing paid. The helpers call, user, image and pixels turn the asynchronous calls
 * into plain values for the assertions.
 */
package com.tornebex.photofix.data

import android.os.Looper
import app.constants.ApiUrls
import app.http.UrlParamBuilder
import app.util.DeviceIdManager
import app.util.crypto.RequestSigner
import com.google.gson.Gson
import com.tiamosu.fly.http.model.HttpParams
import com.tornebex.common.data.bean.ResultData
import com.tornebex.common.ext.requestCallback
import com.tornebex.photofix.common.data.bean.FaceResponse
import com.tornebex.photofix.common.data.bean.User
import com.tornebex.photofix.common.integration.volcengine.Http
import com.tornebex.photofix.common.integration.volcengine.bean.Credentials
import com.tornebex.photofix.common.integration.volcengine.bean.ImageResponse
import com.tornebex.photofix.common.integration.volcengine.bean.VolcengineResponse
import com.tornebex.photofix.data.bean.RechargeListResponse
import com.tornebex.photofix.data.bean.WxUserResponse
import com.tornebex.photofix.data.repository.DataRepository
import com.tiamosu.fly.http.callback.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.apache.http.client.methods.HttpPost
import org.apache.http.entity.ByteArrayEntity
import org.apache.http.impl.client.HttpClients
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.ShadowSSLCertificateSocketFactory
import standin.StandInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO

/**
 * DataRepository, the Baidu and Volcengine clients and UrlParamBuilder against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowSSLCertificateSocketFactory::class])
class DataRepositoryTest {

    @Before
    fun startServer() {
        StandInServer.start()
        // Reset gives every test the same starting user; ordersGrantOnlyWhenPaid, for one, expects
        // 0 coins and no logs before it pays.
        StandInServer.reset()
    }

    /** Runs one repository call and waits (idling the main looper) for the result it hands on. */
    private fun call(block: (Callback<String>) -> Unit): ResultData {
        var result: ResultData? = null
        // The result reaches onResult through the main looper, so the loop below has to idle it
        // for the callback to run.
        block(requestCallback { onResult { result = it } })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A call that gets no answer within 10 s fails the test here instead of hanging it.
        return result ?: throw AssertionError("no result")
    }

    /**
     * Fetched on each use rather than held in a field.
     */
    private val api get() = DataRepository.getInstance()

    /**
     * Each read asks the server again, so a user read after a payment shows the new state.
     */
    private fun user(): User = Gson().fromJson(call { api.requestUserData(it) }.data, User::class.java)

    /** A 2x1 PNG (red, white), base64. */
    private fun image(): String {
        val img = BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB)
        img.setRGB(0, 0, 0xFF0000)
        img.setRGB(1, 0, 0xFFFFFF)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    private fun pixels(base64: String): List<Int> {
        val img = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(base64)))
        // Masking drops the alpha byte so only RGB is compared; red reads as 0xFFFF0000 and
        // becomes 0xFF0000.
        return listOf(img.getRGB(0, 0) and 0xFFFFFF, img.getRGB(1, 0) and 0xFFFFFF)
    }

    @Test
    fun startUpCalls() {
        val version = call { api.requestVersionCheck(it) }
        assertTrue(version.isSuccess)
        assertFalse(version.code < 0)
        assertEquals(0, call { api.requestAdSwitch(it) }.getJSONObj()!!.optInt("show"))
        assertEquals("standin_splash", call { api.requestConfig(it) }.getJSONObj()!!.optString("splashAdCode"))
    }

    @Test
    fun userCostAndCoins() {
        val costs = call { api.requestCoinCost(it) }.getJSONArr()!!
        assertEquals(4, costs.length())
        assertEquals(10, costs.getJSONObject(0).optInt("cost"))
        assertEquals(0, user().coin)
        // A user with 0 coins cannot spend 10, so the server refuses and its message comes back in
        // msg.
        val reduce = call { api.requestCoinReduce(10, it) }
        assertFalse(reduce.isSuccess)
        assertEquals("金币不足", reduce.msg)
    }

    @Test
    fun ordersGrantOnlyWhenPaid() {
        val list = Gson().fromJson(call { api.requestRechargeList(it) }.data, RechargeListResponse::class.java)
        assertEquals(2, list.vip.size)
        assertEquals(60.0, list.recharge[0].coin, 0.0)

        val orderString = call { api.requestAliPayInfo(0, list.recharge[0].rid, it) }.data!!
        // Takes the order number from the out_trade_no field of the order string, up to the next &
        // or the end.
        val coinOrder = Regex("out_trade_no=([^&]+)").find(orderString)!!.groupValues[1]
        val wx = call { api.requestWxPayInfo(list.vip[0].vid, 0, it) }.getJSONObj()!!
        // The second order is identified by its prepayid; both orders now exist, but neither has
        // been paid.
        val vipOrder = wx.getString("prepayid")
        assertTrue(wx.getString("sign").isNotEmpty())
        // unpaid: nothing granted, nothing logged
        assertEquals(0, user().coin)
        assertEquals(0L, user().vip_end_time)
        assertEquals(0, call { api.requestRechargeLogs(it) }.getJSONArr()!!.length())

        for (order in listOf(coinOrder, vipOrder)) {
            // Each order is posted straight to the server's notify endpoint, as the payment side
            // would do it. execute is synchronous, so both orders are settled before user() is
            // read, and close releases each response.
            OkHttpClient().newCall(
                Request.Builder().url("http://svc3.example:8086/pay/notify")
                    .post(RequestBody.create(null, "order=$order")).build()
            ).execute().close()
        }
        val paid = user()
        // The recharge adds its 60 coins, the VIP plan makes the user VIP, and each paid order
        // adds one log, 2 in all.
        assertEquals(60, paid.coin)
        assertTrue(paid.isVip)
        assertEquals(1, paid.has_recharge)
        val logs = call { api.requestRechargeLogs(it) }.getJSONArr()!!
        assertEquals(2, logs.length())
        // 60 coins from the paid recharge less the 10 spent leaves 50.
        assertEquals("50", call { api.requestCoinReduce(10, it) }.data)
    }

    @Test
    fun wxLoginBindsProfile() {
        // An open id given as the text null is refused.
        assertFalse(call { api.requestWxLogin(WxUserResponse("icon", "name", "1", "null", "t"), it) }.isSuccess)
        val login = call { api.requestWxLogin(WxUserResponse("http://i/a.png", "小明", "1", "oid", "t"), it) }
        // The server's msg is used as the assertion message, so a refusal shows its reason.
        assertTrue(login.msg, login.isSuccess)
        val user = user()
        assertEquals("oid", user.open_id)
        assertEquals("小明", user.nick_name)
    }

    @Test
    fun baiduTokenAndImages() {
        val token = call { api.requestAccessToken(1, it) }.getJSONObj(true)!!.optString("access_token")
        assertTrue(token.isNotBlank())
        // Base64 text can contain plus, slash and equals signs, so the image is URL-encoded before
        // it is sent.
        val img = URLEncoder.encode(image(), "UTF-8")

        val dehaze = call { api.requestImageDehaze(token, img, it) }
        assertTrue(dehaze.isSuccess)
        val body = Gson().fromJson(dehaze.response!!.body, ImageResponse::class.java)
        // The returned image has each channel inverted: red 0xFF0000 becomes 0x00FFFF and white
        // 0xFFFFFF becomes 0x000000.
        assertEquals(listOf(0x00FFFF, 0x000000), pixels(body.image))

        val face = call { api.requestFaceEditAttr(token, img, "BASE64", "NONE", it) }
        assertTrue(face.isSuccess)
        assertTrue(Gson().fromJson(face.response!!.body, FaceResponse::class.java).result.image.isNotEmpty())

        val refused = call { api.requestImageDehaze("wrong", img, it) }
        assertFalse(refused.isSuccess)
        // An unknown token is refused, and the result carries error code 110.
        assertEquals(110, refused.code)
    }

    @Test
    fun volcengineIsSignedAndWrongKeyRefused() {
        fun post(url: String): VolcengineResponse? {
            var result: VolcengineResponse? = null
            var done = false
            // postImage answers through a callback that gets null on failure, so done is tracked
            // apart from result.
            Http.postImage(url, image()) { result = it; done = true }
            val end = System.currentTimeMillis() + 10_000
            while (!done && System.currentTimeMillis() < end) {
                // Moves the clock too, so a retry posted two seconds after a failure runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            assertTrue("no result", done)
            return result
        }
        val result = post(ApiUrls.CONVERT_PHOTO_URL)
        assertEquals(10000, result!!.code)
        // Same inversion as the dehaze check: red comes back as 0x00FFFF and white as black.
        assertEquals(listOf(0x00FFFF, 0x000000), pixels(result.data!!.image))
        // A post that cannot connect is tried again once, then handed on as a failure.
        assertEquals(null, post("https://localhost:1/"))

        fun status(secret: String): Int {
            // Signs a request directly with RequestSigner. The key id, region and service stay
            // fixed, so only the secret differs between the two calls below.
            val post = HttpPost(ApiUrls.ENHANCE_PHOTO_URL)
            // A plus sign is escaped as %2B because form decoding would read it as a space and
            // corrupt the base64.
            post.entity = ByteArrayEntity("image_base64=${image().replace("+", "%2B")}".toByteArray())
            RequestSigner.sign(post, Credentials().apply {
                accessKeyID = "YOUR_HS_ACCESS_KEY_ID"
                secretAccessKey = secret
                region = "cn-north-1"
                service = "cv"
            })
            // Only the status code is kept; use closes both the response and the client.
            return HttpClients.createDefault().use { it.execute(post).use { r -> r.statusLine.statusCode } }
        }
        assertEquals(200, status("YOUR_HS_SECRET_ACCESS_KEY"))
        // A signature made with another secret does not match, and the server answers 401.
        assertEquals(401, status("wrong-secret"))
    }

    @Test
    fun urlParamBuilderBuildsQuery() {
        val url = UrlParamBuilder.buildUrl("http://svc3.example:8086/info", HttpParams().apply { put("a", "1 2") })
        // The device id comes first as guid, followed by the common parameters such as chl and mt,
        // with the caller's parameters last.
        assertTrue(url.startsWith("http://svc3.example:8086/info?guid=${DeviceIdManager.getDeviceId()}&"))
        assertTrue(url.contains("&chl=android&"))
        assertTrue(url.contains("&mt=2&"))
        // Form encoding turns the space in 1 2 into a plus sign.
        assertTrue(url.endsWith("&a=1+2"))
        with(UrlParamBuilder) {
            // appendParam sees the query already present and joins with & instead of ?.
            assertEquals("http://h/p?x=1&b=2", "http://h/p?x=1".appendParam { put("b", "2") })
        }
    }
}
