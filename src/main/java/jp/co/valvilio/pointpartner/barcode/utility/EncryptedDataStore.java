/*
 * Keeps string key-value pairs in a private SharedPreferences file, encrypting both the key and
 * the value with AES-CBC and signing each with HMAC-SHA256. A static CryptoProvider chosen once at
 * class load supplies the ciphers and MACs. DefaultProvider keeps its keys in AndroidKeyStore,
 * while LegacyProvider, used below Android 6.0 or when the keystore probe fails, uses a fixed
 * in-code key. putString maps toHashedKey(key) to encrypt(key) + "//" + encrypt(value). getString
 * looks up the same hash, decrypts only the value part, and returns the default for missing
 * entries or any GeneralSecurityException.
 */
package jp.co.valvilio.pointpartner.barcode.utility;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.DeadObjectException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedDataStore {

    /**
     * The base64 flags for key encryption and store
     */
    public static int BASE64_FLAGS = Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE;

    /**
     * The provider abstracts all cryptographic operations needed for the encrypted store.
     */
    public static CryptoProvider provider;

    static {
        // An AndroidKeyStore backed encryption key is not available in Android versions < 6.0,
        // or when the keystore cannot be accessed. In those cases we
        // fallback on the legacy crypto layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // Probes with an alias that need not exist: a missing alias returns null without
                // throwing, so the fallback happens only when the keystore can't be loaded or
                // keeps failing for five tries.
                DefaultProvider.getKeyEntry("probe");
                provider = new DefaultProvider();
            } catch (GeneralSecurityException e) {
                // The keystore is not usable; provider stays null and the legacy provider is used
            }
        }
        // Reached below Android 6.0 or after the probe threw, so provider is never null once the
        // class has loaded.
        if (provider == null) {
            provider = new LegacyProvider();
        }
    }

    /**
     * The file is named tag_providerName, e.g. tag "token" gives "token_default" or
     * "token_legacy", so entries written under one provider are not seen after a switch to the
     * other.
     */
    public final SharedPreferences prefs;
    /**
     * Also the AndroidKeyStore alias of this store's AES key under DefaultProvider; LegacyProvider
     * ignores it.
     */
    public final String keyAlias;

    public EncryptedDataStore(@NonNull Context context, @NonNull String tag) {
        String storeName = tag + '_' + provider.getName();
        this.keyAlias = tag;
        this.prefs = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    /**
     * AES keys are per store alias, while the MAC key under the fixed alias "default-mac" is
     * shared by every store; keys are created on first use and then reused from the keystore.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static class DefaultProvider implements CryptoProvider {

        @Nullable
        @TargetApi(Build.VERSION_CODES.M)
        public static KeyStore.SecretKeyEntry getKeyEntry(@NonNull String tag) throws GeneralSecurityException {
            // The body runs at most five times (i = 1..5). RuntimeException, Error and
            // DeadObjectException drop the cached keystore so the next pass reloads it, any other
            // Throwable fails at once, and five resets end in the exception after the loop.
            for (int i = 0; ++i <= 5; ) {
                try {
                    // The loaded keystore is cached in the static field and shared by all callers
                    // until a failure resets it.
                    if (keyStore == null) {
                        keyStore = KeyStore.getInstance("AndroidKeyStore");
                        try {
                            keyStore.load(null);
                        } catch (IOException e) {
                            throw new KeyStoreException("Can't load keystore", e);
                        }
                    }
                    if (keyStore.containsAlias(tag)) {
                        return (KeyStore.SecretKeyEntry) keyStore.getEntry(tag, null);
                    } else {
                        // Null tells getOrCreateKey to generate a new key under this alias.
                        return null;
                    }
                } catch (Throwable t) {
                    if (t instanceof DeadObjectException || t instanceof RuntimeException || t instanceof Error) {
                        // Reset the keystore and retry
                        keyStore = null;
                    } else
                        throw new GeneralSecurityException("Failed to access the keystore", t);
                }

            }
            throw new GeneralSecurityException("Failed to recover from too many attempts to access the keystore");
        }

        public static KeyStore keyStore;

        @Override
        public String getName() {
            return "default";
        }

        @Override
        public Mac createMac() throws GeneralSecurityException {
            // The spec only matters the first time, when the HmacSHA256 signing key is generated;
            // later calls find the stored key.
            SecretKey macKey = getOrCreateKey("HmacSHA256",
                    new KeyGenParameterSpec.Builder("default-mac",
                            KeyProperties.PURPOSE_SIGN).build());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(macKey);
            return mac;
        }

        @NonNull
        public final SecretKey getOrCreateKey(@NonNull String algorithm, @NonNull KeyGenParameterSpec spec) throws GeneralSecurityException {
            String alias = spec.getKeystoreAlias();
            KeyStore.SecretKeyEntry entry = getKeyEntry(alias);
            if (entry != null) {
                SecretKey secretKey = entry.getSecretKey();
                if (secretKey == null)
                    throw new GeneralSecurityException("Key [" + alias + "] disappeared into oblivion");
                return secretKey;
            } else {
                // Generating through the AndroidKeyStore provider also stores the key under the
                // spec's alias, so the next getKeyEntry finds it.
                KeyGenerator generator = KeyGenerator.getInstance(algorithm, "AndroidKeyStore");
                generator.init(spec);
                SecretKey secretKey = generator.generateKey();
                if (secretKey == null)
                    throw new GeneralSecurityException("Generator returned null for key [" + alias + ']');
                return secretKey;
            }
        }


        @Override
        public Cipher createEncryptCipher(@NonNull String alias) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKey secret = getAesKey(alias);
            // No IV is passed, so the cipher picks a random one; encrypt reads it back with getIV
            // and stores it next to the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, secret);
            return cipher;
        }

        @NonNull
        public final SecretKey getAesKey(@NonNull String alias) throws GeneralSecurityException {
            // The key allows only CBC with PKCS7 padding and no user authentication, matching both
            // cipher methods; if the alias already exists, the stored key is returned whatever
            // spec is built here.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(false)
                    .build();
            return getOrCreateKey("AES", spec);
        }

        @Override
        public Cipher createDecryptCipher(@NonNull String alias, @NonNull byte[] iv) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKey secret = getAesKey(alias);
            // The IV must be the one saved at encryption time, taken from the first part of the
            // stored string.
            cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(iv));
            return cipher;
        }
    }

    /**
     * Uses the same static key for every store and for the MAC, and ignores the alias.
     */
    public static class LegacyProvider implements CryptoProvider {

        @Override
        public String getName() {
            return "legacy";
        }

        /**
         * Vulnerable encryption key, do NOT use a key like this.
         */
        public static final SecretKeySpec LEGACY_KEY = new SecretKeySpec(
                new byte[32] /* placeholder key bytes */,
                "AES");

        @Override
        public Mac createMac() throws GeneralSecurityException {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The AES key bytes are reused as the HMAC key.
            SecretKeySpec key = new SecretKeySpec(LEGACY_KEY.getEncoded(), "HmacSHA256");
            mac.init(key);
            return mac;
        }

        @Override
        public Cipher createEncryptCipher(@NonNull String alias) throws GeneralSecurityException {
            // A fresh random 16-byte IV (one AES block) is made for each encryption, and getIV
            // later returns it for storage.
            byte[] initialisationVector = new byte[16];
            new SecureRandom().nextBytes(initialisationVector);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, LEGACY_KEY, new IvParameterSpec(initialisationVector));
            return cipher;
        }

        @Override
        public Cipher createDecryptCipher(@NonNull String alias, @NonNull byte[] iv) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, LEGACY_KEY, new IvParameterSpec(iv));
            return cipher;
        }
    }

    /**
     * Ciphers are created fresh on each call, and an encrypt cipher must choose its own IV because
     * none is passed in.
     */
    public interface CryptoProvider {
        public String getName();

        public Cipher createEncryptCipher(@NonNull String alias) throws GeneralSecurityException;

        public Cipher createDecryptCipher(@NonNull String alias, @NonNull byte[] iv) throws GeneralSecurityException;

        public Mac createMac() throws GeneralSecurityException;

    }

    /**
     * Returns false only when encryption throws GeneralSecurityException; true means the change
     * was queued by apply.
     */
    public boolean putString(@NonNull String key, @Nullable String value) {
        try {
            String hashKey = toHashedKey(key);
            // A null value deletes the entry instead of storing anything.
            if (value == null) {
                prefs.edit().remove(hashKey).apply();
            } else {
                // The stored string holds the encrypted key and the encrypted value joined by
                // "//"; unpadded URL-safe Base64 never yields '/', so "//" appears only at this
                // join.
                prefs.edit()
                        .putString(hashKey, encrypt(key) + "//" +
                                encrypt(value))
                        .apply();
            }

            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    @VisibleForTesting
    public String encrypt(@NonNull String valueToEncrypt) throws GeneralSecurityException {
        Cipher encrypt = provider.createEncryptCipher(keyAlias);
        byte[] encoded = valueToEncrypt.getBytes(Charset.forName("UTF-8"));
        // PKCS padding rounds the ciphertext up to whole 16-byte blocks, e.g. "abc" (3 bytes)
        // gives 16 bytes, and exactly 16 bytes give 32.
        byte[] ciphertext = encrypt.doFinal(encoded);

        byte[] iv = encrypt.getIV();
        byte[] signature = computeMac(ciphertext, iv);

        // The result is iv/ciphertext/mac in unpadded URL-safe Base64: a 16-byte IV gives 22
        // characters, 16 bytes of ciphertext 22, and the 32-byte HMAC-SHA256 43.
        return Base64.encodeToString(iv, BASE64_FLAGS) + '/' +
                Base64.encodeToString(ciphertext, BASE64_FLAGS) + '/' +
                Base64.encodeToString(signature, BASE64_FLAGS);
    }

    public byte[] computeMac(@NonNull byte[] ciphertext, @NonNull byte[] iv) throws GeneralSecurityException {
        Mac mac = provider.createMac();
        // The IV goes in first and then the ciphertext, so changing either one breaks the
        // signature; verifyMac recomputes in the same order.
        mac.update(iv);
        return mac.doFinal(ciphertext);
    }

    public boolean verifyMac(@NonNull byte[] ciphertext, @NonNull byte[] iv, @NonNull byte[] signature) throws GeneralSecurityException {
        return Arrays.equals(computeMac(ciphertext, iv), signature);
    }

    @VisibleForTesting
    @NonNull
    public String toHashedKey(@NonNull String key) {
        try {
            // %064x zero-pads the unsigned digest to 64 hex characters, so a hash starting with
            // zero bytes still gives a fixed-length preference name, and a given key always maps
            // to the same name.
            return String.format("%064x",
                    new BigInteger(1, MessageDigest.getInstance("SHA-256")
                            .digest(key.getBytes(Charset.forName("UTF-8")))));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected; it is rethrown
            // unchecked so callers need no handler.
            throw new RuntimeException("Could not hash key", e);
        }
    }

    @Nullable
    public String getString(@NonNull String key, @Nullable String defaultValue) {
        try {
            String hashKey = toHashedKey(key);
            String encryptedValue = prefs.getString(hashKey, null);
            if (encryptedValue == null)
                return defaultValue;
            // Index 1 is the encrypted value; the encrypted key at index 0 is not read here.
            return decrypt(encryptedValue.split("//")[1]);
        } catch (GeneralSecurityException e) {
            // A MAC mismatch, an unusable key or bad padding all end here and yield the default
            // instead of an error.
            return defaultValue;
        }
    }

    @VisibleForTesting
    public String decrypt(@NonNull String value) throws GeneralSecurityException {
        // Expects the three-part iv/ciphertext/mac layout produced by encrypt.
        String[] parts = value.split("/");
        final byte[] iv = Base64.decode(parts[0], BASE64_FLAGS);
        final byte[] ciphertext = Base64.decode(parts[1], BASE64_FLAGS);
        final byte[] signature = Base64.decode(parts[2], BASE64_FLAGS);

        // The MAC is checked before decryption, so altered data is rejected without running the
        // cipher.
        if (!verifyMac(ciphertext, iv, signature))
            throw new GeneralSecurityException("Signature does not match");

        Cipher decrypt = provider.createDecryptCipher(keyAlias, iv);
        byte[] decryptedBytes = decrypt.doFinal(ciphertext);
        return new String(decryptedBytes, Charset.forName("UTF-8"));

    }

    // Removes all stored entries.
    public void clear() {
        // Only this store's preferences file is emptied; keys kept in AndroidKeyStore stay.
        prefs.edit().clear().apply();
    }
}
