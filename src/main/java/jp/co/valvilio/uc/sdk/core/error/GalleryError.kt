package jp.co.valvilio.uc.sdk.core.error

/**
 * Gallery-specific error codes for WebView responses.
 *
 * Each error maps to a machine-readable [code] sent back to JavaScript
 * when a gallery/file selection operation fails.
 */
enum class GalleryError(val code: String) : UniversalConciergeError {
    /** No activity available to handle gallery intents. */
    ACTIVITY_UNAVAILABLE("GALLERY_ACTIVITY_UNAVAILABLE"),

    /** User or SDK canceled the selection. */
    SELECTION_CANCELED("GALLERY_SELECTION_CANCELED"),

    /** Generic load/read failure. */
    LOAD_FAILED("GALLERY_LOAD_FAILED"),

    /** File type not in the allowed list. */
    UNSUPPORTED_FILE_TYPE("GALLERY_UNSUPPORTED_FILE_TYPE"),

    /** File exceeds the size limit. */
    FILE_TOO_LARGE("GALLERY_FILE_TOO_LARGE"),

    /** Content resolver returned a null MIME type. */
    NULL_MIME_TYPE("GALLERY_NULL_MIME_TYPE"),

    /** MIME type not in the allowed list. */
    UNSUPPORTED_MIME_TYPE("GALLERY_UNSUPPORTED_MIME_TYPE"),

    /** Selected file is empty (0 bytes). */
    EMPTY_FILE("GALLERY_EMPTY_FILE"),

    /** I/O error while reading the selected file. */
    IO_ERROR("GALLERY_IO_ERROR"),

    /** Security exception while reading the selected file. */
    SECURITY_ERROR("GALLERY_SECURITY_ERROR"),

    /** Out of memory while reading the selected file. */
    OUT_OF_MEMORY_READING("GALLERY_OUT_OF_MEMORY_READING"),

    /** Unexpected error while reading file bytes. */
    READ_ERROR("GALLERY_READ_ERROR"),

    /** Security exception (e.g. permission revoked). */
    SECURITY_EXCEPTION("GALLERY_SECURITY_EXCEPTION"),

    /** Out of memory during processing. */
    OUT_OF_MEMORY("GALLERY_OUT_OF_MEMORY"),

    /** Out of memory during image encoding. */
    OUT_OF_MEMORY_ENCODING("GALLERY_OUT_OF_MEMORY_ENCODING"),

    /** Failed to encode the image after processing. */
    ENCODING_ERROR("GALLERY_ENCODING_ERROR"),

    /** Unexpected error during gallery processing. */
    UNEXPECTED_ERROR("GALLERY_UNEXPECTED_ERROR"),

    /** Could not determine file size. */
    SIZE_CHECK_FAILED("GALLERY_SIZE_CHECK_FAILED"),

    /** Unexpected error during file size checking. */
    SIZE_CHECK_ERROR("GALLERY_SIZE_CHECK_ERROR"),
}
