/*
 * Tracks which web bundle is in use for one asset folder. The name comes from the version.json
 * shipped in assets, while a downloaded copy lives under filesDir/bundles/<assetFolderName>.
 * createVersionFile writes a version.json holding the name and a write timestamp into that
 * directory, hasDownloadedBundle reports whether the directory holds any entry, and
 * clearUpdatedBundle deletes it. recordVersionCheckTime stores the current time in a private
 * preferences file. The two suspend functions do their file work on the IO dispatcher.
 */
package jp.co.valvilio.uc.sdk.bundle

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.io.File
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Manages bundle versions.
 * Reads the bundle name from the asset folder's version.json and records version check times in SharedPreferences.
 */
class BundleVersionManager(
  private val context: Context,
  private val assetFolderName: String,
  internal val cacheDurationMillis: Long = 24 * 60 * 60 * 1000,
  private val forceRefresh: Boolean = false
) {

  companion object {
    private const val PREFS_NAME = "uc_bundle_manager"
    private const val KEY_LAST_VERSION_CHECK_TIME = "last_version_check_time"
  }

  /**
   * Every field except size may be null.
   */
  data class BundleInfo(
    val bundleName: String?,
    val downloadUrl: String?,
    val size: Int,
    val checksum: String?
  )

  internal val preferences: SharedPreferences =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

  /** Returns the bundle name from the asset folder's version.json, or an empty string if it cannot be read. */
  fun readBundleNameFromAssets(): String {
        return try {
            // The path is relative to the assets root, so assetFolderName "web" opens
            // "web/version.json"; use closes the stream even when parsing throws.
            context.assets.open("$assetFolderName/version.json").use { inputStream ->
                val jsonString = inputStream.bufferedReader().readText()
                val json = JSONObject(jsonString)
                // A missing bundleName key gives an empty string, the same value returned when the
                // file is absent or is not valid JSON.
                val bundleName = json.optString("bundleName", "")
                bundleName
            }
        } catch (e: Exception) {
            UCLog.warn("Could not read version.json, using default version")
            ""
        }
    }

    fun getBundleDirectory(): File {
        return File(context.filesDir, "bundles/$assetFolderName")
    }

    fun hasDownloadedBundle(): Boolean {
        val bundleDir = getBundleDirectory()
        // An existing but empty directory, or one whose listing returns null, counts as having no
        // downloaded bundle.
        return bundleDir.exists() && bundleDir.isDirectory && bundleDir.listFiles()?.isNotEmpty() == true
    }

    fun recordVersionCheckTime() {
        val currentTime = System.currentTimeMillis()
        // The core-ktx edit helper applies asynchronously by default, so this does not block on
        // disk.
        preferences.edit {
          putLong(KEY_LAST_VERSION_CHECK_TIME, currentTime)
        }
        UCLog.warn("Recorded version check time: $currentTime")
    }

    /** Deletes the downloaded bundle directory so that the assets version is used again. */
    suspend fun clearUpdatedBundle(): Unit = withContext(Dispatchers.IO) {
        val bundleDir = getBundleDirectory()
        if (bundleDir.exists()) {
            bundleDir.deleteRecursively()
            UCLog.warn("Cleared updated bundle directory")
        }

        // The assets name is read only to log it; nothing is returned.
        val assetsVersion = readBundleNameFromAssets()
        UCLog.warn("Reset to assets version: $assetsVersion")
    }

    /** Creates version.json in the downloaded bundle directory */
    suspend fun createVersionFile(bundleName: String): Unit = withContext(Dispatchers.IO) {
        val bundleDir = getBundleDirectory()
        // mkdirs also creates the bundles parent; its result is ignored, so a failure shows up as
        // an exception from writeText.
        bundleDir.mkdirs()

        val versionFile = File(bundleDir, "version.json")

        val jsonObject = JSONObject().apply {
            put("bundleName", bundleName)
            put("updatedAt", System.currentTimeMillis())
        }

        // Overwrites any existing version.json, encoded as UTF-8.
        versionFile.writeText(jsonObject.toString())
        UCLog.warn("Created version file: ${versionFile.absolutePath}")
    }
}
