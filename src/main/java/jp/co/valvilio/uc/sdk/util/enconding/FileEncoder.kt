/*
 * Reads a whole file into memory and returns it as a Base64 data URI labeled audio/m4a, or an
 * empty string when it cannot.
 */
package jp.co.valvilio.uc.sdk.util.enconding

import android.util.Base64
import java.io.File
import java.io.IOException
import jp.co.valvilio.uc.sdk.util.UCLog

class FileEncoder(
    fileContentReader: DefaultFileContentReader
) {
    /**
     * An empty string is the only failure signal: a missing path or a directory logs a warning,
     * and any read or encoding exception logs an error, before returning it.
     */
    fun encodeToBase64(audioFile: File): String {
        if (!audioFile.exists()) {
            UCLog.warn("File does not exist for Base64 encoding: ${audioFile.absolutePath}")
            return ""
        }
        if (!audioFile.isFile) {
            UCLog.warn("Path is not a file (it might be a directory) for Base64 encoding: ${audioFile.absolutePath}")
            return ""
        }
        return try {
            val bytes = audioFile.readBytes()
            "data:audio/m4a;base64,${Base64.encodeToString(bytes, Base64.NO_WRAP)}"
        } catch (e: IOException) {
            UCLog.error("IOException while reading file for Base64 encoding: ${audioFile.absolutePath}", e)
            ""
        } catch (e: Exception) {
            UCLog.error("Unexpected error during Base64 encoding of file: ${audioFile.absolutePath}", e)
            ""
        }
    }
}
