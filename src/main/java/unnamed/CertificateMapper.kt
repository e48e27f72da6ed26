package unnamed

import java.security.cert.X509Certificate

/**
 * Transforms a certificate into a custom [X509Certificate].
 */
interface CertificateMapper {
    /**
     * Returns the certificate to use in place of cert.
     */
    fun transform(cert: X509Certificate): X509Certificate
}
