package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * String values kept encrypted (AES-GCM) in the shared preferences "user__&lt;tag&gt;"; the keys
 * stay readable. The AES key lives in the Android key store; where that store is unavailable a
 * random key is kept in the same preferences.
 */
public final class EncryptedDataStore {
    private static final Logger LOGGER = new Logger("Store");
    private static final String LOCAL_KEY = "__key";
    private static final int FLAGS = Base64.NO_WRAP | Base64.NO_PADDING;

    private final SharedPreferences prefs;
    private final SecretKey key;

    public EncryptedDataStore(final Context context, final String tag) {
        this.prefs = context.getSharedPreferences("user__" + tag, Context.MODE_PRIVATE);
        this.key = loadKey("user__" + tag);
    }

    @Nullable
    public String get(final String key, @Nullable final String defaultValue) {
        final String stored = prefs.getString(key, null);
        if (stored == null || LOCAL_KEY.equals(key)) {
            return defaultValue;
        }
        try {
            final String[] parts = stored.split(":", 2);
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, this.key,
                    new GCMParameterSpec(128, Base64.decode(parts[0], FLAGS)));
            return new String(cipher.doFinal(Base64.decode(parts[1], FLAGS)), StandardCharsets.UTF_8);
        } catch (final GeneralSecurityException | RuntimeException e) {
            LOGGER.error("Could not decrypt", key, e);
            return defaultValue;
        }
    }

    boolean put(final String key, final String value) {
        try {
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, this.key);
            final byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return prefs.edit()
                    .putString(key, Base64.encodeToString(cipher.getIV(), FLAGS) + ":"
                            + Base64.encodeToString(encrypted, FLAGS))
                    .commit();
        } catch (final GeneralSecurityException e) {
            LOGGER.error("Could not encrypt", key, e);
            return false;
        }
    }

    void remove(final String key) {
        prefs.edit().remove(key).commit();
    }

    Set<String> getAllKeys() {
        final Set<String> keys = new HashSet<>(prefs.getAll().keySet());
        keys.remove(LOCAL_KEY);
        return keys;
    }

    /**
     * Removes every value; the key stays, so later values can still be read.
     */
    void clear() {
        final SharedPreferences.Editor editor = prefs.edit();
        for (final String key : getAllKeys()) {
            editor.remove(key);
        }
        editor.commit();
    }

    private SecretKey loadKey(final String alias) {
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(alias)) {
                return ((KeyStore.SecretKeyEntry) keyStore.getEntry(alias, null)).getSecretKey();
            }
            final KeyGenerator generator =
                    KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            return generator.generateKey();
        } catch (final Exception e) {
            LOGGER.debug("Android key store unavailable, keeping the key locally", e);
        }
        String local = prefs.getString(LOCAL_KEY, null);
        if (local == null) {
            final byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            local = Base64.encodeToString(bytes, FLAGS);
            prefs.edit().putString(LOCAL_KEY, local).commit();
        }
        return new SecretKeySpec(Base64.decode(local, FLAGS), "AES");
    }
}
