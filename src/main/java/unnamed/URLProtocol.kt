package unnamed

/**
 * URL's protocol.
 */
data class URLProtocol(val name: String, val defaultPort: Int) {
    init {
        // Names are kept lowercase so that fromName, which lowercases its input, can match the map
        // keys.
        require(name.all { it.isLowerCaseChar() }) { "All characters should be lower case" }
    }

    companion object {
        /**
         * HTTP URLProtocol.
         */
        val HTTP = URLProtocol("http", 80)

        /**
         * HTTPS URLProtocol.
         */
        val HTTPS = URLProtocol("https", 443)

        /**
         * WS URLProtocol.
         */
        val WS = URLProtocol("ws", 80)

        /**
         * WSS URLProtocol.
         */
        val WSS = URLProtocol("wss", 443)

        /**
         * SOCKS URLProtocol.
         */
        val SOCKS = URLProtocol("socks", 1080)

        /**
         * Map of available URLProtocols.
         */
        val protocolsByName: Map<String, URLProtocol> =
            listOf(HTTP, HTTPS, WS, WSS, SOCKS).associateBy { it.name }

        /**
         * Lookup a protocol by name in a case-insensitive manner.
         */
        fun fromName(name: String): URLProtocol {
            val lowerCasedName = name.lowerCased()
            // An unknown name yields a new protocol with port 0, for example "FTP" gives
            // URLProtocol("ftp", 0).
            return protocolsByName[lowerCasedName] ?: URLProtocol(lowerCasedName, 0)
        }
    }
}
