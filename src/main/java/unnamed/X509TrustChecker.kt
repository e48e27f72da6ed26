/*
 * Checks a server certificate chain through X509TrustManagerExtensions and returns the validated
 * chain, or fails as an unverified peer. Two instances are equal when they wrap the same trust
 * manager object.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Specialization of [CertificateChainCleaner] that uses [X509TrustManagerExtensions] for
 * certificate cleanup.
 */
class X509TrustChecker(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates: Array<X509Certificate> = (chain as List<X509Certificate>).toTypedArray()
        try {
            // Checks with auth type RSA and the hostname, and returns the chain the extensions
            // validated.
            return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // Trust failures are rethrown as SSLPeerUnverifiedException, with the original
            // exception kept as the cause.
            val exception = SSLPeerUnverifiedException(e.message).also {
                it.initCause(e)
            }
            throw exception
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is X509TrustChecker && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        // Identity hash, consistent with equals comparing trust managers by reference.
        return System.identityHashCode(trustManager)
    }

    companion object {
        fun create(trustManager: X509TrustManager): X509TrustChecker? {
            return try {
                val trustManagerExtensions = X509TrustManagerExtensions(trustManager)
                X509TrustChecker(trustManager, trustManagerExtensions)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
