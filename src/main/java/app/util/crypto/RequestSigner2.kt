package app.util.crypto

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object RequestSigner2 {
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
}
