package r10.one.auth.internal

import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.EdECPrivateKey
import java.security.spec.NamedParameterSpec
import unnamed.encodeBase64UrlSafe

/**
 * The client's ephemeral Ed25519 key pair, made from its 32-byte seed: the seed is what the key
 * store keeps, the public key is what the server is sent (r10_cepk), and the key id names both.
 */
internal class Ed25519KeyPair private constructor(private val pair: java.security.KeyPair) {

    /**
     * The raw 32-byte public key (the last 32 bytes of its X.509 encoding).
     */
    val publicKey: ByteArray
        get() = pair.public.encoded.let { it.copyOfRange(it.size - 32, it.size) }

    /**
     * The public key, Base64 URL-safe without padding, as the token request sends it.
     */
    val encodedPublicKey: String
        get() = encodeBase64UrlSafe(publicKey)

    /**
     * The key id: the SHA-256 of the public key, Base64 URL-safe without padding.
     */
    fun kid(): String = encodeBase64UrlSafe(MessageDigest.getInstance("SHA-256").digest(publicKey))

    /**
     * Signs [message] with the private key (64-byte Ed25519 signature).
     */
    fun sign(message: ByteArray): ByteArray =
        Signature.getInstance("Ed25519").run {
            initSign(pair.private as EdECPrivateKey)
            update(message)
            sign()
        }

    companion object {
        /**
         * The key pair of [seed] (32 bytes): the same seed always gives the same pair.
         */
        fun fromSeed(seed: ByteArray): Ed25519KeyPair {
            require(seed.size == 32) { "Invalid seed size" }
            val generator = KeyPairGenerator.getInstance("Ed25519")
            // The generator draws its private key from the random source: handing it the seed
            // makes the pair the seed's.
            generator.initialize(NamedParameterSpec.ED25519, object : SecureRandom() {
                override fun nextBytes(bytes: ByteArray) {
                    seed.copyInto(bytes, 0, 0, bytes.size)
                }
            })
            return Ed25519KeyPair(generator.generateKeyPair())
        }
    }
}
