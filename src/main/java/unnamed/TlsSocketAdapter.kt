/*
 * Describes how a TLS socket is checked for support, configured for a hostname and okhttp
 * protocols, and queried for its selected protocol; isSupported reports whether the adapter itself
 * is available.
 */
package unnamed

import okhttp3.Protocol

import javax.net.ssl.SSLSocket

interface TlsSocketAdapter {
    fun isTlsSupported(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String,
        protocols: List<Protocol>,
    )

    fun isSupported(): Boolean
}
