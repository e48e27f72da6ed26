package jp.co.valvilio.uc.sdk.gallery

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import java.io.File
import java.io.IOException
import jp.co.valvilio.uc.sdk.core.error.GalleryError
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * Processes images from URIs.
 * Converts a file:// or content:// URI into Base64-encoded data URL format.
 */
class ImageProcessor {
    /**
     * All sizes are in bytes: 20 * BYTES_PER_MB is 20 * 1,048,576 = 20,971,520.
     */
    companion object {
        private const val BYTES_PER_MB = 1024 * 1024
        private const val MAX_FILE_SIZE_BYTES = 20 * BYTES_PER_MB // 20MB
        /**
         * This value is negative, so it never passes the upfront limit check. Files of unknown
         * size are checked again after reading.
         */
        private const val UNKNOWN_FILE_SIZE = -1L
    }

    /**
     * Every processImage outcome is one of these. Failures carry a GalleryError and are never
     * thrown.
     */
    sealed class ImageResult {
        data class Success(val dataUrl: String) : ImageResult()
        data class Error(val error: GalleryError) : ImageResult()
    }

    /**
     * Gets the file size from the file path for file:// URIs or from the
     * file descriptor for content:// URIs, without reading the file into memory.
     *
     * @param context The Android context
     * @param uri The URI to check
     * @return File size in bytes, or -1 if size cannot be determined
     */
    private fun getFileSize(
        context: Context,
        uri: Uri
    ): Long {
        return try {
            when (uri.scheme) {
                // For file:// URIs, we can use java.io.File directly
                "file" -> {
                    // A file URI without a path counts as unknown size, not as an error.
                    val file = File(uri.path ?: return UNKNOWN_FILE_SIZE)
                    file.length()
                }
                // For content:// URIs, we need to check the actual file descriptor size
                "content" -> {
                    val fileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return UNKNOWN_FILE_SIZE

                    // use closes the descriptor even if statSize throws. statSize is -1 when the
                    // descriptor is not a regular file, which matches UNKNOWN_FILE_SIZE.
                    fileDescriptor.use { descriptor ->
                        descriptor.statSize
                    }
                }
                else -> UNKNOWN_FILE_SIZE
            }
        } catch (e: Exception) {
            // Any failure here only makes the size unknown. The read step then decides whether the
            // URI is usable.
            UCLog.warn("Error checking file size: ${e.message}", e)
            UNKNOWN_FILE_SIZE
        }
    }

    /**
     * Reads bytes from a URI.
     */
    private fun readFileBytes(
        context: Context,
        uri: Uri
    ): ByteArray? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null

            // readBytes loads the whole stream into memory. The upfront size check is the only
            // limit applied before this.
            inputStream.use { stream ->
                stream.readBytes()
            }
        } catch (e: IOException) {
            UCLog.warn("IO error reading file from URI: $uri", e)
            null
        } catch (e: SecurityException) {
            UCLog.warn("Security error reading file from URI: $uri", e)
            null
        } catch (e: OutOfMemoryError) {
            Log.e("UniversalConciergeSDK", "Out of memory reading file - file may be too large", e)
            null
        } catch (e: Exception) {
            UCLog.warn("Unexpected error reading file: ${e.message}", e)
            null
        }
    }

    /**
     * Validates that the file's MIME type is in the supported list.
     * 
     * @param context The Android context
     * @param uri The URI to validate
     * @param supportedMimeTypes List of supported MIME types
     * @return The actual MIME type if supported, null otherwise
     */
    private fun validateMimeType(
        context: Context,
        uri: Uri,
        supportedMimeTypes: Array<String>
    ): String? {
        val actualMimeType = context.contentResolver.getType(uri)
        if (actualMimeType == null) {
            UCLog.warn("ContentResolver returned null MIME type for URI: $uri", null)
            return null
        }
        return if (actualMimeType in supportedMimeTypes) {
            actualMimeType
        } else {
            UCLog.warn("Unsupported MIME type: $actualMimeType for URI: $uri. Supported types: ${supportedMimeTypes.joinToString()}", null)
            null
        }
    }

    /**
     * Encodes bytes to a data URL string.
     * 
     * @param bytes The file bytes to encode
     * @param mimeType The actual MIME type of the file
     * @return The data URL string, or null if encoding fails
     */
    private fun encodeToDataUrl(
        bytes: ByteArray,
        mimeType: String
    ): String? {
        return try {
            // NO_WRAP keeps line breaks out of the data URL. Base64 grows the size by 4/3:
            // 20,971,520 bytes become 27,962,028 characters.
            val base64Encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            "data:$mimeType;base64,$base64Encoded"
        } catch (e: OutOfMemoryError) {
            Log.e("UniversalConciergeSDK", "Out of memory encoding to Base64 - file may be too large", e)
            null
        } catch (e: Exception) {
            UCLog.warn("Failed to encode to Base64: ${e.message}", e)
            null
        }
    }

    /**
     * Checks run in order: MIME type, reported size, read, empty, actual size, encode. The MIME
     * type check runs first, so unsupported types are rejected before any size lookup or read.
     */
    fun processImage(
        context: Context,
        uri: Uri,
        supportedMimeTypes: Array<String>
    ): ImageResult {
        return try {
            val actualMimeType = validateMimeType(context, uri, supportedMimeTypes)
                ?: return ImageResult.Error(GalleryError.UNSUPPORTED_FILE_TYPE)

            val fileSize = getFileSize(context, uri)
            if (fileSize > MAX_FILE_SIZE_BYTES) {
                // Integer division truncates: 31,457,280 bytes log as 30MB.
                UCLog.warn("File size ${fileSize / BYTES_PER_MB}MB exceeds 20MB limit for URI: $uri", null)
                return ImageResult.Error(GalleryError.FILE_TOO_LARGE)
            }

            if (fileSize == UNKNOWN_FILE_SIZE) {
                UCLog.warn("Could not determine file size upfront, will check after reading", null)
            }

            val fileBytes = readFileBytes(context, uri) ?: return ImageResult.Error(GalleryError.LOAD_FAILED)
            if (fileBytes.isEmpty()) {
                UCLog.warn("File is empty: $uri", null)
                return ImageResult.Error(GalleryError.LOAD_FAILED)
            }

            // This catches files whose size was unknown or under-reported before reading.
            if (fileBytes.size > MAX_FILE_SIZE_BYTES) {
                UCLog.warn("File size ${fileBytes.size / BYTES_PER_MB}MB exceeds 20MB limit after reading", null)
                return ImageResult.Error(GalleryError.FILE_TOO_LARGE)
            }

            val dataUrl = encodeToDataUrl(fileBytes, actualMimeType)
                ?: return ImageResult.Error(GalleryError.LOAD_FAILED)

            ImageResult.Success(dataUrl)
        } catch (e: SecurityException) {
            UCLog.warn("Security error accessing URI: $uri", e)
            ImageResult.Error(GalleryError.LOAD_FAILED)
        } catch (e: OutOfMemoryError) {
            Log.e("UniversalConciergeSDK", "Out of memory processing image - file may be too large", e)
            ImageResult.Error(GalleryError.FILE_TOO_LARGE)
        } catch (e: Exception) {
            UCLog.warn("Unexpected error processing URI: $uri", e)
            ImageResult.Error(GalleryError.LOAD_FAILED)
        }
    }
}
