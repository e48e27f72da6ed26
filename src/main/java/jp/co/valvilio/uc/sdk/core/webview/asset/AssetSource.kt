package jp.co.valvilio.uc.sdk.core.webview.asset

/**
 * A generic interface to resolve an asset from a source.
 */
interface AssetSource {
  /**
   * The priority of this source.
   * Lower numbers are checked first.
   */
  val priority: Int

  /**
   * Attempts to load an asset from the underlying source.
   *
   * @param path The relative path to the asset.
   * @return An [AssetData] object if the asset was found and loaded, otherwise `null`.
   */
  fun loadAsset(path: String): AssetData?
}
