/*
 * String and JSON helpers: hashing to hex, URL encoding, picking the longest regex-matching value
 * in a JSONObject, and checking whether text parses as a JSON object. Each one catches its
 * failure, logs it through Logger and returns a fallback (null, an empty string or false) instead
 * of throwing.
 */
package unnamed

import com.google.gson.JsonParser
import com.valvilio.tech.mobile.analytics.Logger
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.regex.Pattern

// Simple helper methods for strings
object Strings {
    fun String.digestHex(): String? {
        return try {
            // Hashes the UTF-8 bytes with the algorithm field when it is set, otherwise with MD5.
            val digest = MessageDigest.getInstance(algorithm ?: "MD5").digest(toUtf8Bytes())
            // Signum 1 makes BigInteger read the digest as non-negative, and %032x left-pads to at
            // least 32 hex digits, so a digest that begins with zero bytes keeps its leading
            // zeros.
            String.format("%032x", BigInteger(1, digest))
        } catch (e: NoSuchAlgorithmException) {
            Logger().debugThrowable(e, "MD5 not available, aborting hash")
            null
        }
    }

    private fun String.toUtf8Bytes(): ByteArray = toByteArray(charset = Charset.forName("UTF-8"))
    /**
     * Mutable and read by every digestHex call; null selects MD5.
     */
    internal var algorithm: String? = null

    fun String.urlEncode() : String = try {
        URLEncoder.encode(this,
            StandardCharsets.UTF_8.displayName()
        )
    } catch (e: UnsupportedEncodingException) {
        Logger().warnThrowable(e,"Unsupported encoding.")
        ""
    }

    internal fun JSONObject.findLongestMatch(regex: String): String = try {
        val compiledPattern = Pattern.compile(regex)
        // Keys whose values are empty or missing are skipped, and a value must match the whole
        // pattern. Among the matches the longest wins, with ties going to the first one seen. No
        // match gives an empty string.
        this.keys()
            .asSequence()
            .mapNotNull { this.optString(it).takeIf { it.isNotEmpty() } }
            .filter { compiledPattern.matcher(it).matches() }
            .maxByOrNull { it.length } ?: ""
    } catch (e: Exception) {
        Logger().warnThrowable(e, "Failed to compile regex pattern: $regex")
        ""
    }

    internal fun String.isJsonObject() = try {
        // True only for a top-level object; arrays and primitives give false, and malformed text
        // is caught, logged and also gives false.
        JsonParser.parseString(this).isJsonObject
    } catch (e: Exception) {
        Logger().debugThrowable(e, "$this is not a JSON object.")
        false
    }
}
