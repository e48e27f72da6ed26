package jp.co.valvilio.uc.sdk.audio.audiofile

import java.io.File
import java.io.IOException
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlin.io.readBytes

/**
 * Utility class for encoding files to Base64 data URIs.
 *
 * @param fileContentReader The reader used for file content.
 */
internal class FileEncoder(
    private val fileContentReader: DefaultFileContentReader
) {


    /**
     * Encodes the given audio file into a Base64 data URI string.
     *
     * This method reads the file's raw bytes and then encodes these bytes into a
     * Base64 string using `android.util.Base64.NO_WRAP`.
     * The resulting string is prefixed with `data:audio/m4a;base64,`.
     *
     * @param file The [File] to be encoded.
     * @return A `String` representing the data URI, or an empty string if an error occurs
     * during file reading or encoding.
     */
    fun encodeFileToDataUri(file: File): String {
        // 1. File Existence Check
        if (!file.exists()) {
            UCLog.error("File does not exist for Base64 encoding: ${file.absolutePath}", null)
            // An empty string is the only failure signal, so callers must check for it.
            return ""
        }

        // 2. File is a Regular File Check
        if (!file.isFile) {
            // A directory passes exists(), so it is rejected here before any read is tried.
            UCLog.error("Path is not a file (it might be a directory) for Base64 encoding: ${file.absolutePath}", null)
            return ""
        }

        // Any exception is logged and turned into an empty string, so callers get "" on failure
        // and this method never throws. NO_WRAP keeps the Base64 text on one line with no line
        // breaks. Every 3 bytes become 4 characters, so a 4-byte file gives 8 characters with
        // padding.
        return try {
            "data:audio/m4a;base64," + android.util.Base64.encodeToString(
                fileContentReader.run { file.readBytes() },
                android.util.Base64.NO_WRAP
            )
        } catch (e: IOException) {
            // Catch IOException that might occur during file reading.
            UCLog.error("IOException while reading file for Base64 encoding: ${file.absolutePath}", e)
            ""
        } catch (e: Exception) {
            // Catch any other exceptions.
            UCLog.error("Unexpected error during Base64 encoding of file: ${file.absolutePath}", e)
            ""
        }
    }
}
