/*
 * Adapts TLS sockets backed by the Conscrypt library. It detects Conscrypt sockets, reads the
 * negotiated application protocol, and turns on session tickets and sets the encoded protocol
 * list. Each socket method checks isTlsSupported first, so other sockets are left alone or give
 * null. The companion factory matches only when the platform supports Conscrypt and the socket is
 * a Conscrypt one.
 */
package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/** A policy for establishing TLS sockets via the Conscrypt library. */
class ConscryptSocketAdapter : TlsSocketAdapter {
    override fun isTlsSupported(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (isTlsSupported(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (isTlsSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // The shared encoder turns the protocols into strings, because Conscrypt takes a
            // String array.
            val applicationProtocols = PlatformAdapter.protocolEncoder.encode(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, applicationProtocols)
        }
    }

    override fun isSupported(): Boolean = Platform.isConscryptSupported()

    companion object {
        val factory: SocketAdapters.Factory = object : SocketAdapters.Factory {
            override fun matches(sslSocket: SSLSocket): Boolean =
                Platform.isConscryptSupported() && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): TlsSocketAdapter = ConscryptSocketAdapter()
        }
    }
}
