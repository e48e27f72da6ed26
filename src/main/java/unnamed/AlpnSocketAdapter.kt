/*
 * Configures ALPN on an SSLSocket through SSLParameters and reads back the negotiated protocol.
 * The companion decides once, at class initialization, whether ALPN is available, and create()
 * returns an adapter only in that case.
 */
package unnamed

import javax.net.ssl.SSLSocket

open class AlpnSocketAdapter : PlatformAdapter() {
    override fun configure(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        val sslParameters = sslSocket.sslParameters
        val protocolStrings = PlatformAdapter.alpnProtocolNames(protocols).toTypedArray()
        sslParameters.applicationProtocols = protocolStrings
        // The changed parameters must be written back to the socket for the protocol list to
        // apply.
        sslSocket.sslParameters = sslParameters
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        // Null and empty results both yield null, as does a socket that throws
        // UnsupportedOperationException.
        return try {
            val protocol = sslSocket.applicationProtocol
            return if (protocol.isNullOrEmpty()) {
                null
            } else {
                protocol
            }
        } catch (ignored: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        private val alpnSupported: Boolean

        init {
            // Use the specification version when known, otherwise probe for the ALPN accessor
            val majorVersion = System.getProperty("java.specification.version")?.toIntOrNull()
            // For example "11" parses to 11 and enables ALPN, while "1.8" fails toIntOrNull and
            // falls through to the reflection probe.
            alpnSupported = if (majorVersion != null) {
                majorVersion >= 9
            } else {
                try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (noSuchMethodException: NoSuchMethodException) {
                    false
                }
            }
        }

        fun create(): AlpnSocketAdapter? {
            return if (isSupported()) {
                AlpnSocketAdapter()
            } else {
                null
            }
        }

        fun isSupported(): Boolean = alpnSupported
    }
}
