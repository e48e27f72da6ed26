package jp.co.valvilio.uc.sdk.core.webview.asset

import android.webkit.MimeTypeMap

/**
 * A utility class to resolve MIME types and their corresponding character encodings
 */
internal object MimeTypeResolver {
  private val TEXT_APPLICATION_TYPES = setOf(
    "application/javascript",
    "application/json",
    "application/xml",
    "application/xhtml+xml",
  )

  /**
   * Resolves the MIME type for a given asset path.
   *
   * @param path The asset's file path or name
   * @return The corresponding MIME type string, or 'application/octet-stream' if the type
   * cannot be determined
   */
  fun getMimeType(path: String): String =
    MimeTypeMap.getSingleton()
      .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path))
      ?: "application/octet-stream"

  /**
   * Determines the appropriate character encoding for a given MIME type.
   *
   * @param mimeType The MIME type of the asset.
   * @return "UTF-8" for text-based types, otherwise null
   */
  fun getEncoding(mimeType: String): String? =
    if (mimeType.startsWith("text/") || mimeType in TEXT_APPLICATION_TYPES) {
      "UTF-8"
    } else {
      // Example: "image/png" gives null, while "application/json" and "text/css" give "UTF-8".
      null
    }
}
