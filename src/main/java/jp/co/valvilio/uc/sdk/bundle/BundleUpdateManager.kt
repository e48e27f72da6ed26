package jp.co.valvilio.uc.sdk.bundle

import android.content.Context
import android.util.Log
import java.io.File
import jp.co.valvilio.uc.sdk.util.UCLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class BundleUpdateManager(
    private val context: Context,
    private val config: BundleUpdateConfig,
    assetFolderName: String
) {
    internal val versionManager = BundleVersionManager(context, assetFolderName, config.periodicCheckIntervalMs)
    private val downloader = BundleDownloader(config.bundleServerUrl)
    private val installer = BundleInstaller(versionManager)
    
    private var updateJob: Job? = null

    /**
     * Starts the background update check
     * 
     * @param checkImmediately If true, performs an update check immediately.
     *                          If false, waits for the delay then performs the check.
     *                          Defaults to false.
     */
    fun startUpdateCheck(checkImmediately: Boolean = false) {
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            try {
                if (!checkImmediately) {
                    delay(config.retryDelayMs)
                }
                performUpdateCheck()
            } catch (e: Exception) {
                UCLog.warn("Error in background update: ${e.message}", e)
            }
        }
    }

    /**
     * Stops any ongoing update checks
     */
    fun stopUpdateCheck() {
        updateJob?.cancel()
        updateJob = null
        UCLog.warn("Stopped background bundle updates")
    }

    private suspend fun performUpdateCheck() {
        // Record that we're checking for updates
        versionManager.recordVersionCheckTime()
        
        // Determine which bundle version to check against
        // Check BundleVersionManager to see if we have a bundle downloaded
        val currentVersionIdentifier = if (versionManager.hasDownloadedBundle()) {
            // We have a downloaded bundle - read its bundleName from version.json
            val downloadedBundleName = try {
                val bundleDir = versionManager.getBundleDirectory()
                val versionFile = File(bundleDir, "version.json")
                if (versionFile.exists()) {
                    val json = JSONObject(versionFile.readText())
                    json.optString("bundleName", "")
                } else {
                    ""
                }
            } catch (e: Exception) {
                UCLog.warn("Could not read updated bundle version.json: ${e.message}")
                ""
            }
            // Fall back to assets if we can't read a name from the updated bundle
            downloadedBundleName.ifEmpty { versionManager.readBundleNameFromAssets() }
        } else {
            // No updated bundle exists yet - use version from assets
            versionManager.readBundleNameFromAssets()
        }
        
        UCLog.warn("Checking for updates. Current bundle identifier: $currentVersionIdentifier")
        
        // Check for updates with retry logic - use current version in bundleName field
        val versionCheckResult = retryOperation(config.maxRetries) {
            downloader.checkVersion(currentVersionIdentifier)
        }
        
        if (!versionCheckResult.isSuccessful) {
            UCLog.warn("Version check failed: ${versionCheckResult.error}", null)
            return
        }
        
        val remoteBundleName = versionCheckResult.remoteVersion
        if (remoteBundleName == null) {
            UCLog.warn("No update available")
            return
        }
        
        // Check if download URL is provided
        val downloadUrl = versionCheckResult.newVersionBundleUrl
        if (downloadUrl == null) {
            Log.e("UniversalConciergeSDK", "Download URL not provided in version check response")
            return
        }
        
        UCLog.warn("Update available: $currentVersionIdentifier -> $remoteBundleName")
        downloadAndInstallUpdate(downloadUrl, remoteBundleName, remoteBundleName, currentVersionIdentifier)
    }

    private suspend fun downloadAndInstallUpdate(
        downloadUrl: String,
        newVersion: String,
        expectedBundleName: String,
        currentVersion: String
    ) {
        UCLog.warn("Starting download for version: $newVersion")
        
        // Temporary download location in the cache directory
        val cacheDir = context.cacheDir
        val tempFile = File(cacheDir, "bundle_update_${newVersion}.zip")
        if (tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            Log.e("UniversalConciergeSDK", "Invalid bundle version name for download: $newVersion")
            return
        }

        try {
            // Ensure temp file doesn't exist from previous attempts
            tempFile.delete()
            
            // Download with retry
            val downloadResult = retryOperation(config.maxRetries) {
                downloader.downloadBundle(downloadUrl, tempFile)
            }
            
            if (!downloadResult.isSuccessful) {
                UCLog.warn("Bundle download failed: ${downloadResult.error}", null)
                return
            }
            
            // Extract and install
            val installResult = installer.extractBundle(tempFile, newVersion, expectedBundleName)

            if (!installResult.isSuccessful) {
                UCLog.warn("Bundle extraction failed: ${installResult.error}", null)
                return
            }

            // Validate the installed bundle
            val isValid = installer.validateCurrentBundle()
            
            if (isValid) {
                UCLog.warn("Bundle update completed successfully: $currentVersion -> $newVersion")
            } else {
                Log.e("UniversalConciergeSDK", "Bundle validation failed after extraction")
            }
        } finally {
            // Always clean up temp file, even if operation failed
            try {
                tempFile.delete()
            } catch (e: Exception) {
                UCLog.warn("Failed to clean up temp file: ${tempFile.absolutePath}", e)
            }
        }
    }

    private suspend fun <T> retryOperation(
        maxRetries: Int,
        operation: suspend () -> T
    ): T {
        var lastException: Exception? = null
        
        repeat(maxRetries) { attempt ->
            try {
                return operation()
            } catch (e: Exception) {
                lastException = e
                if (attempt < maxRetries - 1) {
                    // Use linear backoff: retryDelayMs * (attempt + 1)
                    val delay = config.retryDelayMs * (attempt + 1)
                    UCLog.warn("Operation failed, retrying in ${delay}ms (attempt ${attempt + 1}/$maxRetries): ${e.message}", null)
                    kotlinx.coroutines.delay(delay)
                }
            }
        }
        
        throw lastException ?: IllegalStateException("Operation failed after $maxRetries retries")
    }

    data class BundleUpdateConfig(
        val bundleServerUrl: String,
        val maxRetries: Int = 3,
        val retryDelayMs: Long = 5000L,
        // Default is 1440 minutes (24 hours). Configurable only for QA testing.
        val periodicCheckIntervalMinutes: Long = 1440L
    ) {
        init {
            // Warn if non-default value is used (for QA awareness)
            if (periodicCheckIntervalMinutes != 1440L) {
                UCLog.warn("⚠️ NON-DEFAULT periodicCheckIntervalMinutes ($periodicCheckIntervalMinutes min) detected. " +
                        "This should ONLY be used for QA testing, NOT in production! Default is 1440 minutes (24h).", null)
            }
        }
        
        /**
         * Get the periodic check interval in milliseconds
         * Falls back to 24 hours if the interval is below one minute
         */
        internal val periodicCheckIntervalMs: Long
            get() = if (periodicCheckIntervalMinutes >= 1) {
                periodicCheckIntervalMinutes * 60 * 1000L
            } else {
                UCLog.warn("Invalid periodicCheckIntervalMinutes ($periodicCheckIntervalMinutes), falling back to 24 hours", null)
                86_400_000L // 24 hours
            }
    }
}
