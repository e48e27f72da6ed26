package r10.one.auth.internal

import android.app.KeyguardManager
import android.content.Context
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.security.keystore.UserNotAuthenticatedException
import androidx.core.content.edit
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import r10.one.auth.UserPresenceRequiredError
import unnamed.KeyManager
import unnamed.MessageCode
import unnamed.RandomBytes
import unnamed.SealKey
import unnamed.SecretKeyBytes
import unnamed.decodeBase64UrlSafe
import unnamed.encodeBase64UrlSafe

/**
 * A [KeyManager] backed by the Android Keystore.
 *
 * Key material (the main sealing key, the metadata key and ephemeral Ed25519 seeds) is
 * encrypted with a freshly generated AES wrapping key. The wrapping key is stored in the
 * Keystore, while its alias and the encrypted key material are kept in shared preferences.
 */
internal object MasterKeyStore: KeyManager {
    /**
     * Every use calls load(null) first, since an AndroidKeyStore instance must be loaded before
     * entries can be read, written or deleted.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // Returns a cipher to be used in encryption/decryption of ephemeral keys and the session key.
        private val AesGcmCipher: (Int, Key) -> Cipher = { operation: Int, key: Key ->
            // Fixed 12-byte IV filled with 9s; each wrapping key encrypts a single value.
            val iv = ByteArray(12).apply { fill(9) }
            // GCM (Galois/Counter Mode) provides authenticated encryption,
            // ensuring both confidentiality and integrity.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding") // uses no padding since GCM is designed for auth
            cipher.init(operation, key, GCMParameterSpec(128, iv))
            cipher
        }

        // Returns an RSA cipher initialized for the given operation and key.
        private val RsaCipher: (Int, Key) -> Cipher = { operation: Int, key: Key ->
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(operation, key)
            cipher
        }

        // Encrypts the given key bytes with a new wrapping key and persists both.
        // This method relies on shared preferences.
        private val KeyCreator: (Context, Int, Boolean, String, String, SecretKeyBytes) -> ByteArray =
            { context: Context, timeout: Int, authenticationRequired: Boolean, keystoreEntryKey: String, cryptoKey: String, key: SecretKeyBytes ->
                val sharedPref = context.getSharedPreferences("r10.one.auth.master_key", Context.MODE_PRIVATE)

                // The raw key bytes intended for storage.
                val masterKeyBytes = key.bytes
                // Keystore alias for the wrapping key.
                val masterKeyHash = encodeBase64UrlSafe(key.fingerprint())
                // Generate a fresh AES key to act as a wrapping key for the masterKeyBytes.
                val envelopeKey = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES).apply {
                    // 256-bit key, matching the 32-byte random keys stored through this path.
                    init(256)
                }.generateKey()

                // Encrypt the masterKeyBytes using the envelopeKey.
                val encryptedMasterKey = AesGcmCipher(Cipher.ENCRYPT_MODE, envelopeKey)
                    .doFinal(masterKeyBytes)

                // Configure the Keystore entry protection.
                val protection = KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)

                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                keyguardManager?.let {
                    // Runs only when a KeyguardManager exists; without one nothing is stored, yet
                    // the bytes are still returned, so the next load produces a new key.
                    if (it.isDeviceSecure) {
                        // Auth is only requested on a secure device; a timeout of 0 means each use
                        // of the key needs a fresh authentication.
                        protection.setUserAuthenticationRequired(authenticationRequired)
                            .setUserAuthenticationParameters(timeout, KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL)
                    }

                    // Store the wrapping key in the Keystore under the alias.
                    keyStore.apply {
                        load(null)
                        // The alias is the key's fingerprint, so storing the same key bytes again
                        // replaces the earlier wrapping key.
                        setEntry(masterKeyHash, KeyStore.SecretKeyEntry(envelopeKey), protection.build())
                    }

                    // Store the alias and the encrypted key in shared preferences.
                    sharedPref.edit {
                        putString(keystoreEntryKey, masterKeyHash)
                        putString(cryptoKey, encodeBase64UrlSafe(encryptedMasterKey))
                        // Read back by decryptKey; a later request with a different auth setting
                        // discards the stored key.
                        putBoolean("${cryptoKey}_require_auth", authenticationRequired)
                    }
                }

                masterKeyBytes
            }
        // Retrieves and decrypts the AES key used by other classes for seal / unseal functions, creating it if missing.
        private val KeyLoader: (Context, Int, Boolean) -> SecretKeyBytes = { context: Context, timeout: Int, enforceAuth: Boolean ->
            val effectiveAuth = isDeviceSecure(context) && enforceAuth
            SecretKeyBytes(
                decryptKey(context, "alias", "key", effectiveAuth)
                    ?: KeyCreator(context, timeout, effectiveAuth, "alias", "key", SecretKeyBytes())
            )
        }
        // Retrieves shared preference `alias`.
        private val AliasReader: (Context) -> SealKey? = { context: Context ->
            val sharedPref = context.getSharedPreferences("r10.one.auth.master_key", Context.MODE_PRIVATE)
            sharedPref.getString("alias", null)?.let {
                // Yields the fingerprint bytes that were used as the Keystore alias, not the key
                // itself.
                SealKey(decodeBase64UrlSafe(it))
            }
        }

        override fun init(context: Context) {
            // Iterate over and remove any ephemeral keys left behind by interrupted flows.
            val sharedPref = context.getSharedPreferences("r10.one.auth.master_key", Context.MODE_PRIVATE)
            // "alias_ephemeral_" is 16 characters, so "alias_ephemeral_abc" yields the kid "abc".
            val aliases = sharedPref.all
                .filter { it.key.startsWith("alias_ephemeral_") }
                .map { it.key.substring(16) }
            aliases.forEach { removeKeyPair(context, it) }
        }

        override val factory: (Context) -> SealKey?
            get() = AliasReader

        // Decrypts and returns a stored Ed25519 ephemeral key by its KID.
        override fun getKeyPair(kid: String, context: Context): Ed25519KeyPair? {
            // Ephemeral seeds are always stored without auth, so this request never differs from
            // their stored flag.
            return decryptKey(context, "alias_ephemeral_$kid", "key_ephemeral_$kid", false)?.let {
                Ed25519KeyPair.fromSeed(it)
            }
        }

        // Returns a new ephemeral Ed25519 key pair.
        override fun getDefaultKeyPair(context: Context): Ed25519KeyPair {
            // Generate a full random 32 byte 'seed'.
            val seedBytes = RandomBytes.fill(ByteArray(32))
            // The kid is derived from the pair, and both preference entries are named after it.
            val ephemeralKeyPair = Ed25519KeyPair.fromSeed(seedBytes)
            // Encrypt and store the seed under the key pair's KID.
            KeyCreator(context, 0, false, "alias_ephemeral_${ephemeralKeyPair.kid()}",
                "key_ephemeral_${ephemeralKeyPair.kid()}", SecretKeyBytes(seedBytes))
            return ephemeralKeyPair
        }

        override fun clearKeys(context: Context) {
            // Wipe the main 'alias' and 'key' from shared preferences
            val sharedPref = context.getSharedPreferences("r10.one.auth.master_key", Context.MODE_PRIVATE)
            // The Keystore entry and the "key_require_auth" flag stay; apply() writes to disk
            // asynchronously.
            sharedPref.edit().apply {
                remove("alias")
                remove("key")
                apply()
            }
        }

        // Returns the loader of the main sealing key.
        override val validator: (Context, Int, Boolean) -> SecretKeyBytes
            get() = KeyLoader

        // Returns the internal metadata encryption key, creating it if missing.
        override fun getPublicKey(context: Context): Key {
            // The metadata key is always created and read without user authentication.
            val secretKey = decryptKey(context, "metadata_alias", "metadata_key") ?: createMetadataKey(context)
            return SecretKeySpec(secretKey, "AES")
        }

        // Removes ephemeral keys.
        override fun removeKeyPair(context: Context, kid: String) {
            val sharedPref = context.getSharedPreferences("r10.one.auth.master_key", Context.MODE_PRIVATE)
            // Read before removal, because the Keystore entry can only be deleted by this alias.
            val masterKeyHash = sharedPref.getString("alias_ephemeral_$kid", null)
            val editor = sharedPref.edit()
            editor.remove("alias_ephemeral_$kid")
            editor.remove("key_ephemeral_$kid")
            // The Keystore entry is deleted only after commit() reports that the preference
            // removal succeeded.
            editor.remove("key_ephemeral_${kid}_require_auth").commit().takeIf { it }?.apply {
                try {
                    keyStore.load(null)
                    keyStore.deleteEntry(masterKeyHash)
                } catch (e: Exception) {
                    // Keystore failures are ignored
                }
            }
        }

        // Decrypts a key retrieved from `getSharedPreferences` using the key in KeyStore.
        private fun decryptKey(
            context: Context,
            keystoreEntryKey: String,
            cryptoKey: String,
            authenticationRequired: Boolean = false
        ): ByteArray? {
            val sharedPref = context.getSharedPreferences(
                "r10.one.auth.master_key",
                Context.MODE_PRIVATE
            )

            // If the stored auth requirement differs from the current request, wipe and return null.
            val storedAuthRequired = sharedPref.contains("${cryptoKey}_require_auth")
            // An absent flag never triggers the wipe; only a stored flag that differs from the
            // request does.
            if (storedAuthRequired && sharedPref.getBoolean(
                    "${cryptoKey}_require_auth",
                    false
                ) != authenticationRequired
            ) {
                // Only the main "alias" and "key" entries are removed, whatever cryptoKey was
                // checked; returning null makes KeyLoader create a new key.
                clearKeys(context)
                return null
            }

            // Null when the alias, the Keystore entry or the ciphertext is missing.
            return try {
                // Retrieve the Keystore alias stored under keystoreEntryKey.
                sharedPref.getString(keystoreEntryKey, null)?.let { masterKeyHash ->
                    keyStore.load(null)
                    keyStore.getKey(masterKeyHash, null)?.let { secretKey ->
                        sharedPref.getString(cryptoKey, null)?.let { encodedMasterKey ->
                            val decodedMasterKey = decodeBase64UrlSafe(encodedMasterKey)
                            // The same fixed IV as in encryption is required; a failed GCM tag
                            // check throws and is not caught here.
                            AesGcmCipher(Cipher.DECRYPT_MODE, secretKey)
                                .doFinal(decodedMasterKey)
                        }
                    }
                }

            } catch (e: UserNotAuthenticatedException) {
                // Thrown when the wrapping key requires auth and no authentication falls within
                // its timeout.
                throw UserPresenceRequiredError(
                    MessageCode.IDUP0003,
                    "User presence is required to retrieve the user's data",
                    e
                )
            } catch (e: KeyPermanentlyInvalidatedException) {
                // An invalidated key is treated as absent so the caller creates a fresh one.
                null
            }
        }

        // Creates the metadata encryption key (random 32 bytes).
        private fun createMetadataKey(context: Context): ByteArray {
            // 32 random bytes give an AES-256 key.
            val randomBytes = RandomBytes.fill(ByteArray(32))
            KeyCreator(context, 0, false, "metadata_alias", "metadata_key", SecretKeyBytes(randomBytes))
            return randomBytes
        }

        private fun isDeviceSecure(context: Context): Boolean {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            // A missing KeyguardManager counts as not secure.
            return keyguardManager?.isDeviceSecure == true
        }
}
