package jp.co.valvilio.uc.sdk.core.webview.asset

import android.content.res.AssetManager
import jp.co.valvilio.uc.sdk.util.UCLog

/**
 * An AssetSource that loads bundled assets from an APK or AAR file
 *
 * @property assetManager The android.content.res.AssetManager instance used to open the assets.
 */
internal class ApkAssetSource(private val assetManager: AssetManager) :
  AssetSource {
  /**
   * Sources are sorted ascending by priority, so any provider source with a priority below 3 is
   * checked before the bundled assets.
   */
  override val priority: Int = 3

  override fun loadAsset(path: String): AssetData? {
    return try {
      val inputStream = assetManager.open(path)
      val mimeType = MimeTypeResolver.getMimeType(path)
      val encoding = MimeTypeResolver.getEncoding(mimeType)
      UCLog.debug("Loading from APK assets: $path")
      AssetData(inputStream, mimeType, encoding)
    } catch (e: Exception) {
      // Any failure to open the path, including a missing file, becomes null so the next source is
      // tried.
      null
    }
  }
}
