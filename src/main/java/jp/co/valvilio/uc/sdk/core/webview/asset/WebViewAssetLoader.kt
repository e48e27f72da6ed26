package jp.co.valvilio.uc.sdk.core.webview.asset

import android.content.Context
import android.webkit.WebResourceResponse
import jp.co.valvilio.uc.sdk.core.webview.UrlParser

/**
 * A manager that loads web assets for the WebView from prioritized sources:
 *
 * 1. Sources from a provided [AssetSourceProvider]: externally loaded assets
 * 2. APK assets: embedded local assets
 *
 * Sources are consulted in ascending order of their priority.
 *
 * @param initialUrl The initial URL passed to the WebView.
 * @param context An optional android.content.Context.
 * @param assetSourceProvider An optional provider for external asset sources.
 */
class WebViewAssetLoader(
  initialUrl: String,
  context: Context? = null,
  assetSourceProvider: AssetSourceProvider? = null,
) {
  /**
   * Without a Context no coordinator exists, and every request falls through to the WebView's
   * normal loading.
   */
  private val assetSourceCoordinator: AssetSourceCoordinator? =
    context
      ?.let { createAssetHandler(it, initialUrl, assetSourceProvider) }

  /**
   * Creates and configures the [AssetSourceCoordinator] with the appropriate sources.
   *
   * @param context The application's Context
   * @param initialUrl The initial URL; not used when building the sources
   * @param assetSourceProvider The provider for any external asset sources
   * @return A configured [AssetSourceCoordinator] instance
   */
  private fun createAssetHandler(
    context: Context,
    initialUrl: String,
    assetSourceProvider: AssetSourceProvider?,
  ): AssetSourceCoordinator {
    // Provider sources go in first and the APK source last. The coordinator re-sorts by priority,
    // so this order only settles equal priorities.
    val sources = arrayListOf<AssetSource>()
    assetSourceProvider?.let {
      sources.addAll(it.getAssetSources())
    }
    // Always appended whenever a Context exists, so bundled assets can be resolved even with no
    // provider.
    sources.add(ApkAssetSource(context.assets))
    return AssetSourceCoordinator(sources)
  }

  /**
   * Intercepts a URL and delegates asset resolution to the appropriate handler.
   * If the URL is handled, it returns a WebResourceResponse, otherwise it signals that the event was not handled.
   *
   * @param url The URL of the asset being requested
   * @return A WebResourceResponse if the asset was handled, or null to let the WebView handle it normally
   */
  fun handleAssetRequest(url: String): WebResourceResponse? {
    // A null from the coordinator also means unhandled, so a missing asset is left to the WebView.
    assetSourceCoordinator?.let { return it.resolveResponse(url) }
    return null
  }

  /**
   * Determines if a given URL points to a local asset that this loader can handle.
   *
   * @param url The URL to check.
   * @return `true` if the URL is a recognized local asset reference, `false` otherwise.
   */
  fun isLocalAssetUrl(url: String): Boolean = UrlParser.isLocalAssetUrl(url)
}
