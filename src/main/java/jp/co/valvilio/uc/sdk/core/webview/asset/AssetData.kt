package jp.co.valvilio.uc.sdk.core.webview.asset

import java.io.InputStream

/**
 * A data class representing the content of a resolved asset
 *
 * @property inputStream The stream providing the content of the asset.
 * @property mimeType The standard MIME type (e.g., "text/html", "image/png").
 * @property encoding The character encoding (e.g., "UTF-8") for text-based assets, or null otherwise.
 */
data class AssetData(
  val inputStream: InputStream,
  val mimeType: String,
  val encoding: String?,
)
