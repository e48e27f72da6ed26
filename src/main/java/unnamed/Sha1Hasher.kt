/*
 * Hashes text with SHA-1 and writes each digest byte as two lowercase hex digits, logging its
 * steps at debug level.
 */
package unnamed

import java.security.MessageDigest
import java.util.Formatter

/**
 * Builds the lowercase hex string of the SHA-1 digest of a text.
 */
object Sha1Hasher {
    private val TAG = Sha1Hasher::class.java.name

    fun hash(input: String): String {
        val md = MessageDigest.getInstance("SHA-1")
        PitariLogger.logDebug(TAG, "Input to get SHA-1 = $input")
        // Kotlin encodes as UTF-8 here.
        val inputByte = input.toByteArray()
        PitariLogger.logDebug(TAG, "inputByte of $input = $inputByte")
        md.update(inputByte)
        val messageDigestResult = md.digest()
        PitariLogger.logDebug(TAG, "messageDigestResult length = ${messageDigestResult.size}")
        val formatter = Formatter()
        for (b in messageDigestResult) {
            // %02x prints a Byte unsigned, so -1 becomes "ff"; 20 digest bytes give 40 characters.
            formatter.format("%02x", b)
        }
        val result = formatter.toString()
        formatter.close()
        return result
    }
}
