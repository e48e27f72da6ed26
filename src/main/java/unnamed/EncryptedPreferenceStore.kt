/*
 * Keeps string values in a private SharedPreferences file, sealing each value with a key from the
 * provider and storing the sealed bytes as URL-safe Base64. get reverses both steps, while keys,
 * clear and remove work on the stored entries without decrypting them.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class EncryptedPreferenceStore(
    context: Context,
    private val keyProvider: SealingKeyProvider,
) : StringKeyValueStore {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    override val keys: Set<String>
        get() = preferences.all.keys.toSet()

    override fun put(key: String, value: String) {
        val encrypted = keyProvider.secondProvider().seal(value.toByteArray())
        val encoded = encodeBase64UrlSafe(encrypted)

        preferences.edit().putString(key, encoded).apply()
    }

    override fun get(key: String): String? {
        // The result is null both when the key is absent and when opening the sealed bytes returns
        // null.
        return preferences.getString(key, null)?.let { encoded ->
            val bytes = keyProvider.firstProvider().open(decodeBase64UrlSafe(encoded))
            bytes?.let { String(it) }
        }
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
    companion object {
        private const val PREFERENCE_NAME = "r10.one.auth.id_sdk"
    }
}
