/*
 * Hashes text as UTF-8 bytes with SHA-256 and returns the digest as lowercase hex. It returns null
 * for null input or when the algorithm is unavailable.
 */
package jp.co.valvilio.lib.util

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object CryptoUtil {
    /**
     * Generate a sha256 checksum of a String.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun sha256Hash(plainText: String?): String? {
        if (plainText == null) {
            return null
        }
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(plainText.toByteArray(charset("utf-8")))

            val hexString = StringBuilder()
            for (byte in hash) {
                // Masking with 0xff turns each signed byte into 0–255, e.g. byte -1 becomes 255
                // and hex "ff"; single digits get a leading 0, so every byte yields two characters
                // and the result is 64 long.
                val hex = Integer.toHexString(0xff and byte.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }

            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            Logger.d(e, "SHA-256 not available, aborting hash")
        }
        return null
    }
}
