/*
 * Walks a list of TLS connection specs in order for a socket and applies the first compatible one
 * at or after a cursor. selectConnectionSpec moves nextSpecIndex past its pick and records whether
 * any later spec fits. connectionFailed marks later picks as fallbacks and uses that record to
 * decide whether a retry is allowed.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket

class TlsSpecSelector(val connectionSpecs: List<ConnectionSpec2>) {
    var nextSpecIndex = 0

    var fallbackPossible = false

    var isFallback = false

    @Throws(IOException::class)
    fun selectConnectionSpec(sslSocket: SSLSocket): ConnectionSpec2 {
        var tlsConfiguration: ConnectionSpec2? = null
        for (i in nextSpecIndex until connectionSpecs.size) {
            val connectionSpec = connectionSpecs[i]
            if (connectionSpec.isCompatible(sslSocket)) {
                tlsConfiguration = connectionSpec
                // With specs A, B and C where only A and C fit, successive calls pick A and then
                // C, and a third call throws.
                nextSpecIndex = i + 1
                break
            }
        }

        if (tlsConfiguration == null) {
            throw UnknownServiceException(
                "Unable to find acceptable protocols. isFallback=$isFallback" + ", modes=$connectionSpecs" +
                        ", supported protocols=${sslSocket.enabledProtocols!!.contentToString()}"
            )
        }

        fallbackPossible = hasFallbackTlsConfiguration(sslSocket)
        tlsConfiguration.applyTo(sslSocket, isFallback)
        return tlsConfiguration
    }

    fun connectionFailed(e: IOException): Boolean {
        isFallback = true
        // A retry is allowed only for SSLException failures that are not peer-unverified errors or
        // certificate-caused handshake errors, and only if a later spec fits. isFallback is set
        // even when this returns false.
        return fallbackPossible && e !is ProtocolException &&
                e !is InterruptedIOException &&
                ((e !is SSLHandshakeException || e.cause !is CertificateException) &&
                        e !is SSLPeerUnverifiedException &&
                        e is SSLException)
    }

    fun hasFallbackTlsConfiguration(socket: SSLSocket): Boolean {
        for (i in nextSpecIndex until connectionSpecs.size) {
            if (connectionSpecs[i].isCompatible(socket)) {
                return true
            }
        }
        return false
    }
}
