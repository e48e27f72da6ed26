package jp.co.valvilio.uc.sdk.core.webview.asset

import android.webkit.WebResourceResponse
import jp.co.valvilio.uc.sdk.core.webview.UrlParser
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * A coordinator that resolves asset requests from a list of prioritized sources
 *
 */
internal class AssetSourceCoordinator(sources: ArrayList<AssetSource>) {
  /**
   * Sorted once at construction. sortedBy is stable, so sources with equal priority keep the order
   * in which they were added.
   */
  private val sources = sources.sortedBy { it.priority }

  /**
   * Resolves a WebResourceResponse by iterating through its sources
   *
   * @param url The full URL of the asset request.
   * @return A WebResourceResponse for the asset if found, otherwise `null`
   */
  fun resolveResponse(url: String): WebResourceResponse? {
    // A URL with no extractable asset path returns null without asking any source.
    val assetPath = UrlParser.extractAssetPath(url) ?: return null

    for (source in sources) {
      val assetData = source.loadAsset(assetPath)
      if (assetData != null) {
        UCLog.debug("Asset loaded from source with priority ${source.priority}: $assetPath")
        // The first source that returns data wins and later sources are not asked. The stream is
        // passed on unclosed.
        return WebResourceResponse(
          assetData.mimeType,
          assetData.encoding,
          assetData.inputStream,
        )
      }
    }

    UCLog.warn("Asset not found: $assetPath", null)
    return null
  }
}
