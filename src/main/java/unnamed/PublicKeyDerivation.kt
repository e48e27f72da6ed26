package unnamed

/**
 * Derives the X25519 public key of a 32-byte secret key.
 */
object PublicKeyDerivation {
    fun derivePublicKey(secretKey: ByteArray): ByteArray =
        MessageSealing.x25519(secretKey, MessageSealing.BASE_POINT)
}
