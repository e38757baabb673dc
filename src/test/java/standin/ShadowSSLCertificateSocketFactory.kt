/*
 * Replaces only the layered createSocket(socket, host, port, autoClose). It wraps the already
 * connected plain socket in a TLS socket made by the JVM's default SSLSocketFactory, passing host,
 * port and autoClose through unchanged.
 */
package standin

import android.net.SSLCertificateSocketFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.Socket
import javax.net.ssl.SSLSocketFactory

/**
 * Host stand-in for Android's SSLCertificateSocketFactory, which Apache's httpclient-android uses for
 * TLS: on the JVM its platform socket cast fails, so the layered socket comes from the JVM's TLS
 * (trusting what javax.net.ssl.trustStore names). Hostnames are still verified by httpclient.
 */
@Implements(SSLCertificateSocketFactory::class)
class ShadowSSLCertificateSocketFactory {
    @Implementation
    protected fun createSocket(socket: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        (SSLSocketFactory.getDefault() as SSLSocketFactory).createSocket(socket, host, port, autoClose)
}
