package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * A [CertificateMapper] implementation that indexes the given CA certificates by their subject
 * and looks up the issuer of a certificate among them.
 */
class CaCertificateStore(
    vararg caCerts: X509Certificate
) : CertificateMapper {
    /**
     * Several CAs may share one subject, so each subject maps to a set rather than to one
     * certificate.
     */
    val issuersByPrincipal: Map<X500Principal, Set<X509Certificate>>

    init {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

        for (caCert in caCerts) {
            map.getOrPut(caCert.subjectX500Principal) { mutableSetOf() }.add(caCert)
        }

        this.issuersByPrincipal = map
    }

    /**
     * Attempt to locate a matching CA for the certificate provided by searching the certificates
     * provided.
     *
     * @param cert X509Certificate
     * @return X509Certificate?
     */
    override fun transform(cert: X509Certificate): X509Certificate? {
        val candidates = issuersByPrincipal[cert.issuerX500Principal]

        // Returns the first candidate whose public key verifies the signature. Any exception from
        // verify counts as a mismatch. Null when no CA has that subject or none verifies.
        return candidates?.firstOrNull {
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * Equality and hash rely only on the indexed map.
     */
    override fun equals(other: Any?): Boolean =
        (other === this) || (other is CaCertificateStore && this.issuersByPrincipal == other.issuersByPrincipal)

    override fun hashCode(): Int = issuersByPrincipal.hashCode()
}
