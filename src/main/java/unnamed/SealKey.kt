/*
 * Holds a 32-byte key for sealing messages, compared and hashed by byte content and printed as
 * URL-safe Base64.
 */
package unnamed

import java.security.SecureRandom

class SealKey
{
  val keyBytes: ByteArray

  constructor(bytes: ByteArray) {
    require(bytes.size == 32) { "Invalid key size" }
    this.keyBytes = bytes
  }

  // Derives the key from the secret key's bytes; the result must still be 32 bytes, or the primary
  // constructor throws.
  constructor(sk: SecretKeyBytes) : this(PublicKeyDerivation.derivePublicKey(sk.bytes))

  fun seal(message: ByteArray): ByteArray {
    return MessageSealing.SealerImpl.seal(keyBytes, message, SecureRandom())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SealKey) return false
    return keyBytes.contentEquals(other.keyBytes)
  }

  override fun hashCode(): Int {
    return keyBytes.contentHashCode()
  }

  override fun toString(): String {
    return encodeBase64UrlSafe(keyBytes)
  }
}
