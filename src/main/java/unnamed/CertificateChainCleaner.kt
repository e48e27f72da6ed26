/*
 * Declares a step that turns a certificate chain and a hostname into a cleaned chain; the
 * companion asks PlatformAdapter to build the concrete cleaner for a trust manager.
 */
package unnamed

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

abstract class CertificateChainCleaner {
    /** Returns a cleaned up chain */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): List<Certificate>

    companion object {
        fun get(trustManager: X509TrustManager): CertificateChainCleaner =
            PlatformAdapter.get().buildCertificateChainCleaner(trustManager)
    }
}
