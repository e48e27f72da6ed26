/*
 * Turns an image behind a content or file Uri into a base64 data URL string, or into a
 * GalleryError saying why it could not. processImage runs the steps in order: check the provider's
 * MIME type, check any size known up front, read the whole file into memory, check it again, then
 * encode it. The helpers log their own failures and return null or the unknown-size marker instead
 * of throwing. The class keeps no state between calls.
 */
package jp.co.valvilio.uc.sdk.features.gallery

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import java.io.IOException
import java.io.InputStream
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * ImageProcessor - Reusable image processing utility
 *
 */
class ImageProcessor {
    /**
     * Outcome of processImage: Success holds the complete data URL, and Error holds the
     * GalleryError to report; caught exceptions and out-of-memory errors become Error instead of
     * being thrown.
     */
    sealed class ImageResult {
        data class Success(val dataUrl: String) : ImageResult()
        data class Error(val error: GalleryError) : ImageResult()
    }

    /**
     * The cheap checks run before readFileBytes, so an unsupported or oversized file is turned
     * away before its bytes are loaded into memory.
     */
    fun processImage(
        context: Context,
        uri: Uri,
        supportedMimeTypes: Array<String>,
    ): ImageResult {
        return try {
            // Step 1: Check MIME type using ContentResolver
            val mimeType =
                validateMimeType(context, uri, supportedMimeTypes)
                    ?: return ImageResult.Error(GalleryError.UNSUPPORTED_FILE_TYPE)

            // Step 2: Check file size using file descriptor
            val fileSize = getFileSize(context, uri)
            // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. A 26,214,400-byte file is rejected
            // here and logged as 25MB; the division is integer, so 21.9MB would log as 21MB.
            if (fileSize > MAX_FILE_SIZE_BYTES) {
                UCLog.warn(
                    "File size ${fileSize / BYTES_PER_MB}MB exceeds 20MB limit for URI: $uri",
                    null,
                )
                return ImageResult.Error(GalleryError.FILE_TOO_LARGE)
            }

            // UNKNOWN_FILE_SIZE is -1, so it always passes the check above and the file is read in
            // full; only the check after reading bounds it.
            if (fileSize == UNKNOWN_FILE_SIZE) {
                UCLog.warn(
                    "Could not determine file size upfront, will check after reading",
                    null,
                )
            }

            // Step 3: Read file bytes
            val bytes =
                readFileBytes(context, uri) ?: return ImageResult.Error(GalleryError.LOAD_FAILED)

            // Step 4: Validate bytes is not empty
            if (bytes.isEmpty()) {
                UCLog.warn("File is empty: $uri", null)
                return ImageResult.Error(GalleryError.LOAD_FAILED)
            }

            // Step 5: Validate file size from bytes
            if (bytes.size > MAX_FILE_SIZE_BYTES) {
                // This second check catches files whose size was unknown or misreported up front,
                // though their bytes are already in memory by now.
                UCLog.warn(
                    "File size ${bytes.size / BYTES_PER_MB}MB exceeds 20MB limit after reading",
                    null,
                )
                return ImageResult.Error(GalleryError.FILE_TOO_LARGE)
            }

            // Step 6: Encode to Base64 data URL
            val dataUrl =
                encodeToDataUrl(bytes, mimeType)
                    ?: return ImageResult.Error(GalleryError.LOAD_FAILED)

            ImageResult.Success(dataUrl)
        } catch (e: SecurityException) {
            // validateMimeType has no try of its own, so a SecurityException from getType ends up
            // here.
            UCLog.warn("Security error accessing URI: $uri", e)
            ImageResult.Error(GalleryError.LOAD_FAILED)
        } catch (e: OutOfMemoryError) {
            // readFileBytes and encodeToDataUrl catch their own OutOfMemoryError and return null,
            // which ends as LOAD_FAILED; this branch only sees out-of-memory errors raised
            // elsewhere.
            UCLog.error("Out of memory processing image - file may be too large", e)
            ImageResult.Error(GalleryError.FILE_TOO_LARGE)
        } catch (
            @Suppress("TooGenericExceptionCaught") e: Exception,
        ) {
            UCLog.warn("Unexpected error processing URI: $uri", e)
            ImageResult.Error(GalleryError.LOAD_FAILED)
        }
    }

    /**
     * A null result covers both an unknown type and an unlisted one, and processImage reports
     * either as UNSUPPORTED_FILE_TYPE.
     */
    private fun validateMimeType(
        context: Context,
        uri: Uri,
        supportedMimeTypes: Array<String>,
    ): String? {
        // Use ContentResolver.getType() to get MIME type without reading the file
        val mimeType = context.contentResolver.getType(uri)

        if (mimeType == null) {
            // Can't determine MIME type - log and return null
            UCLog.warn("ContentResolver returned null MIME type for URI: $uri", null)
            return null
        }

        if (mimeType !in supportedMimeTypes) {
            UCLog.warn(
                "Unsupported MIME type: $mimeType for URI: $uri. " +
                    "Supported types: ${supportedMimeTypes.joinToString()}",
                null,
            )
            return null
        }

        return mimeType
    }

    private fun getFileSize(
        context: Context,
        uri: Uri,
    ): Long {
        return try {
            when (uri.scheme) {
                // statSize is -1 when the provider cannot report a size, which is the same value
                // as UNKNOWN_FILE_SIZE.
                ContentResolver.SCHEME_CONTENT -> {
                    // Use file descriptor to get size without reading entire file
                    context.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                        pfd.statSize
                    } ?: UNKNOWN_FILE_SIZE
                }
                ContentResolver.SCHEME_FILE -> {
                    // For file:// URIs, use File.length()
                    val path = uri.path
                    if (path != null) {
                        // File.length() returns 0 for a missing file, which passes the limit, so
                        // the read that follows decides the outcome.
                        File(path).length()
                    } else {
                        UNKNOWN_FILE_SIZE
                    }
                }
                else -> {
                    UNKNOWN_FILE_SIZE
                }
            }
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            UCLog.warn("Error checking file size: ${e.message}", e)
            UNKNOWN_FILE_SIZE
        }
    }

    /**
     * Loads the entire stream into one array. A null stream or any caught failure gives null,
     * which processImage maps to LOAD_FAILED.
     */
    private fun readFileBytes(
        context: Context,
        uri: Uri,
    ): ByteArray? {
        return try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            inputStream?.use { stream ->
                stream.readBytes()
            }
        } catch (e: IOException) {
            UCLog.warn("IO error reading file from URI: $uri", e)
            null
        } catch (e: SecurityException) {
            UCLog.warn("Security error reading file from URI: $uri", e)
            null
        } catch (e: OutOfMemoryError) {
            UCLog.error("Out of memory reading file - file may be too large", e)
            null
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            UCLog.warn("Unexpected error reading file: ${e.message}", e)
            null
        }
    }

    private fun encodeToDataUrl(
        bytes: ByteArray,
        mimeType: String,
    ): String? {
        return try {
            // NO_WRAP keeps the output on one line, as a data URL needs. Each 3 bytes become 4
            // characters, so a 20,971,520-byte file becomes about 28 million characters.
            val base64String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            "data:$mimeType;base64,$base64String"
        } catch (e: OutOfMemoryError) {
            UCLog.error("Out of memory encoding to Base64 - file may be too large", e)
            null
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            UCLog.warn("Failed to encode to Base64: ${e.message}", e)
            null
        }
    }

    companion object {
        // ImageProcessor constants
        private const val MAX_FILE_SIZE_BYTES = 20 * 1024 * 1024 // 20MB
        /**
         * Used only to show sizes as whole megabytes in log messages.
         */
        private const val BYTES_PER_MB = 1024 * 1024
        private const val UNKNOWN_FILE_SIZE = -1L
    }
}
