package com.tiamosu.fly.http.https

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * Stand-in for the Fly framework: the SSL settings FlyHttp.setCertificates() with no certificate
 * installs (the platform trust store is not consulted), and a hostname verifier that accepts all.
 */
object HttpsUtils {
    class SSLParams(val sSLSocketFactory: SSLSocketFactory, val trustManager: X509TrustManager)

    class DefaultHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String?, session: SSLSession?): Boolean = true
    }

    private object AcceptAllTrustManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    @JvmStatic
    fun getSslSocketFactory(): SSLParams {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(AcceptAllTrustManager), SecureRandom())
        return SSLParams(context.socketFactory, AcceptAllTrustManager)
    }
}
