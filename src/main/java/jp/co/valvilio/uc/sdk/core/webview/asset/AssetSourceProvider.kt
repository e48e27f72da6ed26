package jp.co.valvilio.uc.sdk.core.webview.asset

/**
 * An interface that a class can implement to provide asset sources
 */
interface AssetSourceProvider {
  /**
   * Returns a list of AssetSource instances to be added to the asset resolution chain.
   *
   * @return A list of AssetSource implementations.
   */
  fun getAssetSources(): List<AssetSource>
}
