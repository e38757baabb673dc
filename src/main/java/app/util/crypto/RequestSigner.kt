/*
 * Signs an HTTP request in place. sign hashes the body and builds a canonical request from the
 * method, path, sorted query and three headers. It hashes that into the string to sign, derives a
 * key from the secret through four HMAC rounds, and writes the result into Authorization. Both
 * helpers wrap any failure in an Exception.
 */
package app.util.crypto

import com.tornebex.photofix.common.integration.volcengine.NameValueComparator
import com.tornebex.photofix.common.integration.volcengine.bean.Credentials
import org.apache.http.HttpEntityEnclosingRequest
import org.apache.http.client.methods.HttpRequestBase
import org.apache.http.client.utils.URLEncodedUtils
import org.apache.http.util.EntityUtils
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object RequestSigner {
    @JvmStatic
    @Throws(Exception::class)
    fun sha256Hex(content: ByteArray): String {
        return try {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            // Result is 64 lowercase hex chars, since toHexString defaults to lowercase digits.
            HexUtils.toHexString(messageDigest.digest(content))
        } catch (e: Exception) {
            throw Exception(
                "Unable to compute hash while signing request: ${e.message}", e
            )
        }
    }

    //HmacSHA256签名
    @JvmStatic
    @Throws(Exception::class)
    fun hmacSha256(key: ByteArray, content: String): ByteArray {
        return try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key, "HmacSHA256"))
            // Content is encoded as UTF-8, Kotlin's default; returns 32 raw bytes, not hex. Any
            // failure is rethrown with the cause attached.
            mac.doFinal(content.toByteArray())
        } catch (e: Exception) {
            throw Exception(
                "Unable to calculate a request signature: ${e.message}", e
            )
        }
    }

    /**
     * 火山引擎 HMAC-SHA256 签名：加上 X-Date、X-Content-Sha256 和 Authorization 头。
     * 签名的头为 host、x-content-sha256、x-date，查询参数按名字排序。
     */
    @JvmStatic
    @Throws(Exception::class)
    fun sign(request: HttpRequestBase, credentials: Credentials) {
        // One timestamp, formatted in UTC with Locale.US so the digits stay ASCII, feeds X-Date,
        // the scope and the key. Taking it only once keeps all three on the same day.
        val format = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val xDate = format.format(Date())
        val shortDate = xDate.substring(0, 8)
        // Only entity-enclosing requests hash their body; any other request hashes an empty array.
        // The entity is read here, so it must be repeatable for its body still to be sent.
        val body = (request as? HttpEntityEnclosingRequest)?.entity?.let { EntityUtils.toByteArray(it) }
            ?: ByteArray(0)
        val contentSha256 = sha256Hex(body)
        request.setHeader("X-Date", xDate)
        request.setHeader("X-Content-Sha256", contentSha256)

        val uri = request.uri
        // Port -1 means the URI names no port, so the bare host is used. An explicit port, even
        // the scheme's default, is appended.
        val host = if (uri.port == -1) uri.host else "${uri.host}:${uri.port}"
        // Parameters are decoded, sorted, then re-encoded by percent; a parameter without a value
        // becomes "name=".
        val query = URLEncodedUtils.parse(uri, "UTF-8").sortedWith(NameValueComparator.INSTANCE)
            .joinToString("&") { "${percent(it.name)}=${percent(it.value ?: "")}" }
        val signedHeaders = "host;x-content-sha256;x-date"
        // Six lines joined by newlines. The header block ends with its own newline, so a blank
        // line follows it. The raw path is used already encoded, and an empty path counts as "/".
        val canonicalRequest = listOf(
            request.method,
            uri.rawPath.ifEmpty { "/" },
            query,
            "host:$host\nx-content-sha256:$contentSha256\nx-date:$xDate\n",
            signedHeaders,
            contentSha256
        ).joinToString("\n")
        val scope = "$shortDate/${credentials.region}/${credentials.service}/request"
        val stringToSign = "HMAC-SHA256\n$xDate\n$scope\n${sha256Hex(canonicalRequest.toByteArray())}"
        var key = credentials.secretAccessKey.toByteArray()
        // The secret is HMACed with the short date, that result with the region, then with the
        // service, then with the literal "request".
        for (part in listOf(shortDate, credentials.region, credentials.service, "request")) {
            key = hmacSha256(key, part)
        }
        val signature = HexUtils.toHexString(hmacSha256(key, stringToSign))
        request.setHeader(
            "Authorization",
            "HMAC-SHA256 Credential=${credentials.accessKeyID}/$scope, " +
                    "SignedHeaders=$signedHeaders, Signature=$signature"
        )
    }

    /**
     * Turns form encoding into percent-encoding: "a b*~" first encodes to "a+b*%7E" and ends as
     * "a%20b%2A~". A literal + was already %2B, so only spaces become %20.
     */
    private fun percent(value: String) = URLEncoder.encode(value, "UTF-8")
        .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
}
