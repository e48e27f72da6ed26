package unnamed

import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.NamedParameterSpec
import java.security.spec.XECPrivateKeySpec
import java.security.spec.XECPublicKeySpec
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Anonymous sealing of a message to an X25519 public key: a fresh ephemeral key pair agrees a
 * secret with the recipient's key, the message is encrypted and authenticated with AES-GCM under
 * the SHA-256 of that secret and both public keys, and the ephemeral public key leads the result.
 * Only the holder of the recipient's secret key opens it.
 */
object MessageSealing {
    private const val KEY_SIZE = 32
    private const val TAG_BITS = 128

    /** The X25519 base point (u = 9), little-endian. */
    internal val BASE_POINT = ByteArray(KEY_SIZE).also { it[0] = 9 }

    /**
     * X25519 of [scalar] and the point [u] (both 32 bytes, little-endian).
     */
    internal fun x25519(scalar: ByteArray, u: ByteArray): ByteArray {
        val factory = KeyFactory.getInstance("XDH")
        val privateKey = factory.generatePrivate(XECPrivateKeySpec(NamedParameterSpec.X25519, scalar))
        val publicKey = factory.generatePublic(
            XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger(1, u.reversedArray()))
        )
        return KeyAgreement.getInstance("XDH").run {
            init(privateKey)
            doPhase(publicKey, true)
            generateSecret()
        }
    }

    private fun sealingCipher(mode: Int, shared: ByteArray, ephemeralPublic: ByteArray, recipientPublic: ByteArray): Cipher {
        val key = MessageDigest.getInstance("SHA-256").run {
            update(shared)
            update(ephemeralPublic)
            update(recipientPublic)
            digest()
        }
        // Each key seals one message only, so a fixed nonce is safe.
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, ByteArray(12)))
        }
    }

    object SealerImpl {
        /**
         * Seals [message] to [publicKey]: the ephemeral public key followed by the ciphertext.
         */
        fun seal(publicKey: ByteArray, message: ByteArray, random: SecureRandom): ByteArray {
            val ephemeralSecret = ByteArray(KEY_SIZE).also { random.nextBytes(it) }
            val ephemeralPublic = x25519(ephemeralSecret, BASE_POINT)
            val shared = x25519(ephemeralSecret, publicKey)
            val ciphertext = sealingCipher(Cipher.ENCRYPT_MODE, shared, ephemeralPublic, publicKey).doFinal(message)
            return ephemeralPublic + ciphertext
        }

        /**
         * Opens what [seal] made for the public key of [secretKey]; null when it was sealed to
         * another key, is too short or was altered.
         */
        fun open(secretKey: ByteArray, sealed: ByteArray): ByteArray? {
            if (sealed.size < KEY_SIZE + TAG_BITS / 8) return null
            val ephemeralPublic = sealed.copyOfRange(0, KEY_SIZE)
            val recipientPublic = x25519(secretKey, BASE_POINT)
            val shared = x25519(secretKey, ephemeralPublic)
            return try {
                sealingCipher(Cipher.DECRYPT_MODE, shared, ephemeralPublic, recipientPublic)
                    .doFinal(sealed, KEY_SIZE, sealed.size - KEY_SIZE)
            } catch (e: AEADBadTagException) {
                null
            }
        }
    }
}
