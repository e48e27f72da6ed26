@file:JvmName("Base64Utils")

package unnamed

import android.util.Base64

/**
 * Encodes a byte array to URL-safe Base64 without padding or line wrapping:
 * - URL-safe characters (`-` and `_` instead of `+` and `/`)
 * - No padding characters (`=`)
 */
fun encodeBase64UrlSafe(bytes: ByteArray): String {
    // Example: 1 byte encodes to 2 characters, 3 bytes to 4.
    return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

/**
 * Decodes a URL-safe Base64 string to a byte array.
 */
fun decodeBase64UrlSafe(string: String): ByteArray {
    // Malformed input throws IllegalArgumentException.
    return Base64.decode(string, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
