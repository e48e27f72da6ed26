/*
 * Builds a URL authority: the encoded user info, then the host, adding the port only when it is
 * set and differs from the protocol default.
 */
package unnamed

fun HeaderMap.buildAuthority(): String {
    val result = buildString {
        append(buildEncodedUserAndPassword())
        // Port 0 counts as unset. If defaultPort is 443, port 443 gives the bare host, while port
        // 8080 gives hostWithPort().
        if (port == 0) {
            append(host)
        } else {
            if (port != protocol.defaultPort) {
                append(this@buildAuthority.hostWithPort())
            } else {
                append(host)
            }
        }
    }
    return result
}

fun HeaderMap.buildEncodedUserAndPassword(): String = buildString {
    appendUserInfo(this, encodedUsername, encodedPassword)
}
