package unnamed

import java.security.SecureRandom

/**
 * Fills arrays with cryptographically strong random bytes.
 */
object RandomBytes {
    private val random = SecureRandom()

    /**
     * Fills [bytes] and returns it.
     */
    fun fill(bytes: ByteArray): ByteArray {
        random.nextBytes(bytes)
        return bytes
    }
}
