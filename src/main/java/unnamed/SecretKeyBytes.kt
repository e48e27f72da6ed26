package unnamed

import java.security.MessageDigest

/**
 * A 32-byte secret key: the login SDK's sealing key (whose public half is [SealKey]) and the
 * seeds and keys that its key store keeps.
 */
class SecretKeyBytes(val bytes: ByteArray) {

    /**
     * A new random key.
     */
    constructor() : this(RandomBytes.fill(ByteArray(32)))

    init {
        require(bytes.size == 32) { "Invalid key size" }
    }

    /**
     * The SHA-256 of the key, which names it without showing it.
     */
    fun fingerprint(): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    /**
     * Opens a message sealed to this key's [SealKey]; null when it was sealed to another key or
     * was altered.
     */
    fun open(sealed: ByteArray): ByteArray? = MessageSealing.SealerImpl.open(bytes, sealed)
}
