/*
 * Keeps feature definitions in two serialized files and an in-memory list, and answers feature
 * lookups from that list. New data is first written to the LatestConfig staging file.
 * refreshConfig then copies it over Config, or saveFeatures deletes the staging file and writes
 * Config directly. In both cases the in-memory list is replaced only after the file step succeeds.
 * loadFeatures and restoreLocalData fill the list from Config, through a listener or on the
 * calling thread, and preferences hold the cache's app-version tag and the last fetch time used
 * for expiry.
 */
package unnamed

import com.valvilio.pitari.domain.Feature
import java.io.File
import java.io.IOException
import java.util.Collections

internal class FeatureCacheManager(
    private val environmentProvider: ConfigSettings,
    private val preferences: PrefsStore,
    private val configFile: File,
    private val latestConfigFile: File,
) : FeatureLocalDataSource {
    /**
     * Null until the first updateFeatures call. After that the same synchronized list instance is
     * reused, and getFeature also locks on it.
     */
    private var features: MutableList<Feature>? = null
    private val logTag: String = FeatureCacheManager::class.java.name
    private val fileStorage: ObjectFileHelper = ObjectFileHelper()

    override fun saveLastFetchedTime(t: Long) {
        preferences.writeLong(t)
    }

    override fun refreshConfig(callback: Reporter, fileOperations: ObjectFileOperations?) {
        // An injected helper is used when given, otherwise the internal one, so callers can
        // substitute the file operations.
        val fileHelper = fileOperations ?: fileStorage

        // Copies the staging file over Config. The listener gets the copied object, which is cast
        // to a feature list and replaces the in-memory list before the caller is told.
        fileHelper.copyFile(
            File(latestConfigFile, "LatestConfig"),
            File(configFile, "Config"),
            object : CopyListener<Any> {
                override fun onSuccess(
                    successMsg: String,
                    dataObject: Any,
                ) {
                    PitariLogger.logDebug(logTag, successMsg)
                    updateFeatures(dataObject as List<Feature>)
                    callback.onMessage(successMsg + " and " + "Local-data-object" + " (" + "featuresStore" + ") has been updated.")
                }

                override fun onFailure(t: Throwable) {
                    PitariLogger.logException(logTag, t)
                    callback.onError(t)
                }
            },
        )
    }

    /**
     * Uses the internal helper only. On failure the error is logged and passed on, and the
     * in-memory list is left as it was.
     */
    override fun loadFeatures(callback: Reporter) {
        fileStorage.readConfig(
            configFile,
            object : ReadListener {
                override fun onSuccess(
                    successMsg: String,
                    dataObject: Any,
                ) {
                    PitariLogger.logDebug(logTag, successMsg)
                    updateFeatures(dataObject as List<Feature>)
                    callback.onMessage("Local-data-object" + " (" + "featuresStore" + ") has been updated.")
                }

                override fun onFailure(t: Throwable) {
                    PitariLogger.logException(logTag, t)
                    callback.onError(t)
                }
            },
        )
    }

    override fun hasAppVersionCache(): Boolean = preferences.contains("app_version_for_cache")

    override fun validateCache(
        onValidCache: () -> Unit,
        onInvalidCache: () -> Unit,
    ) {
        // Both cache files are read on a background thread; a file that can't be read is deleted.
        Thread {
            // A missing file counts as valid. Only a file that exists but fails readObject gives
            // false.
            val configValid =
                if (fileStorage.fileExists(configFile, "Config")) {
                    try {
                        fileStorage.readObject(configFile, "Config")
                        true
                    } catch (e: Exception) {
                        PitariLogger.logException(logTag, e)
                        fileStorage.deleteQuietly(configFile, "Config")
                        false
                    }
                } else {
                    true
                }

            // This is evaluated even when Config already failed, so both unreadable files are
            // deleted in one pass.
            val latestConfigValid =
                if (!fileStorage.fileExists(latestConfigFile, "LatestConfig")) {
                    true
                } else {
                    try {
                        fileStorage.readObject(latestConfigFile, "LatestConfig")
                        true
                    } catch (e: Exception) {
                        PitariLogger.logException(logTag, e)
                        fileStorage.deleteQuietly(latestConfigFile, "LatestConfig")
                        false
                    }
                }

            if (configValid && latestConfigValid) {
                onValidCache()
            } else {
                onInvalidCache()
            }
        }.start()
    }

    override fun getFeature(
        featureKey: String,
        validator: DateValidator?,
    ): Feature? {
        if (!isLoaded()) return null

        // Locks the list itself, the same monitor its synchronized clear and addAll use, so the
        // search can't interleave with either call.
        return synchronized(this.features!!) {
            // In the testing environment the experiment dates are not checked.
            if (environmentProvider.getExperimentStatus() == ExperimentRepositoryBase.ExperimentStatus.TESTING.name) {
                this.features!!.firstOrNull { featureKey == it.featureKey }
            } else {
                // Outside testing, the first entry with the key wins if both its dates are
                // present, its start is not in the future and its end is. A later entry with the
                // same key can match when an earlier one fails the dates. Without a validator,
                // DateValidator itself is used.
                this.features!!.filter { featureKey == it.featureKey }.firstOrNull {
                    !it.experimentStartDate.isNullOrBlank() &&
                        !it.experimentEndDate.isNullOrBlank() &&
                        (validator ?: DateValidator).isNotInFuture(it.experimentStartDate) &&
                        (validator ?: DateValidator).isInFuture(it.experimentEndDate)
                }
            }
        }
    }

    /**
     * If LatestConfig exists, the result is AVAILABLE_IN_CACHE_FILE. Otherwise the chained
     * callbacks check Config and give AVAILABLE_IN_FINAL_DATA_FILE or NOT_AVAILABLE.
     */
    override fun loadCache(callback: LocalDataAvailabilityCallback) {
        fileStorage.checkFileExists(
            latestConfigFile,
            "LatestConfig",
            ConfigCheckCallback(callback, this),
        )
    }

    /**
     * Reads Config on the calling thread and returns true only when the list was replaced. A
     * missing file returns false without touching the list.
     */
    override fun restoreLocalData(): Boolean {
        PitariLogger.logError(logTag, "does local data object has data = ${isLoaded()} ")
        return if (fileStorage.fileExists(configFile, "Config")) {
            PitariLogger.logDebug(logTag, "Config exists.")
            try {
                val dataObject = fileStorage.readObject(configFile, "Config")
                PitariLogger.logDebug(logTag, "Config content has been read.")
                updateFeatures(dataObject as List<Feature>)
                PitariLogger.logDebug(logTag, "local data object has been updated = ${isLoaded()} ")
                true
            } catch (e: IOException) {
                PitariLogger.logException(logTag, e)
                fileStorage.deleteQuietly(configFile, "Config")
                false
            } catch (e: ClassNotFoundException) {
                PitariLogger.logException(logTag, e)
                fileStorage.deleteQuietly(configFile, "Config")
                false
            }
        } else {
            false
        }
    }

    override fun isLoaded(): Boolean = features != null

    /**
     * Refills the existing list instead of assigning a new one, so getFeature's lock object stays
     * the same. An empty input leaves an empty but loaded list, so isLoaded stays true.
     */
    private fun updateFeatures(others: List<Feature>) {
        if (features == null) {
            features = Collections.synchronizedList(mutableListOf())
        }
        val fs = features!!
        PitariLogger.logDebug(logTag, "Older ${fs.size} features = $fs")

        fs.clear()
        if (others.isNotEmpty()) {
            fs.addAll(others)
        }

        PitariLogger.logDebug(logTag, "Newer ${fs.size} features = $fs")
    }

    /**
     * With toConfigFile, Config is written only after the staging file was deleted, and memory is
     * updated after that write. Otherwise only LatestConfig is written, and memory waits for a
     * later refreshConfig.
     */
    override fun saveFeatures(
        toConfigFile: Boolean,
        features: MutableList<Feature>,
        callback: Reporter,
        fileOperations: ObjectFileOperations?,
    ) {
        val fileHelper = fileOperations ?: fileStorage

        if (toConfigFile) {
            fileHelper.deleteLatestConfig(
                latestConfigFile,
                object : DeleteListener {
                    override fun onFailure(t: Throwable) {
                        PitariLogger.logException(logTag, t)
                        callback.onError(t)
                    }

                    override fun onSuccess(message: String) {
                        PitariLogger.logDebug(logTag, message)
                        fileHelper.writeObjectAsync(
                            features,
                            configFile,
                            "Config",
                            FeatureSaveCallback(this@FeatureCacheManager, features, callback),
                        )
                    }
                },
            )
        } else {
            fileHelper.writeObjectAsync(
                features,
                latestConfigFile,
                "LatestConfig",
                object : WriteListener {
                    override fun onFailure(t: Throwable) {
                        PitariLogger.logException(logTag, t)
                        callback.onError(t)
                    }

                    override fun onSuccess(message: String) {
                        PitariLogger.logDebug(logTag, message)
                        callback.onMessage(message)
                    }
                },
                null,
            )
        }
    }

    override fun isAppVersionMatching(): Boolean {
        // A null stored tag can never equal the string from getCacheVersion, which is always
        // non-null, so the result is a mismatch.
        val savedCacheVersion = preferences.getString("app_version_for_cache", null)
        val currentCacheVersion = getCacheVersion()
        return savedCacheVersion == currentCacheVersion
    }

    override fun saveAppVersion() {
        preferences.putString("app_version_for_cache", getCacheVersion())
    }

    override fun hasLastFetchedTime(): Boolean = preferences.contains("last_fetched_at")

    /**
     * t is in seconds. With t = 60 and a last fetch 90 000 ms ago, 90 000 > 60 000, so the cache
     * is expired. At exactly 60 000 ms it is not.
     */
    override fun isExpired(t: Int): Boolean {
        val lastFetchAt = preferences.getLastFetchedAt(0L)
        val currentTimeMillis = System.currentTimeMillis() - lastFetchAt
        return currentTimeMillis > t * 1000
    }

    /**
     * Joins a fixed prefix, versionName, a dash and versionCode. With versionName 2.3 and
     * versionCode 45 the tag ends in 2.3-45, so an app update changes it.
     */
    fun getCacheVersion(): String {
        val packageInfo = environmentProvider.getPackageInfo()
        return "cache_4.0.1" + packageInfo.versionName + "-" + packageInfo.versionCode
    }

    /**
     * Holds the list that saveFeatures wrote to Config and swaps it into memory only after the
     * write succeeded.
     */
    private class FeatureSaveCallback(
        private val cacheManager: FeatureCacheManager,
        private val features: List<Feature>,
        private val callback: Reporter,
    ) : WriteListener {
        override fun onFailure(t: Throwable) {
            PitariLogger.logException(cacheManager.logTag, t)
            callback.onError(t)
        }

        override fun onSuccess(successMsg: String) {
            PitariLogger.logDebug(cacheManager.logTag, successMsg)
            cacheManager.updateFeatures(features)
            callback.onMessage(successMsg + " and " + "Local-data-object" + " (" + "featuresStore" + ") has been updated.")
        }
    }

    private class ConfigCheckCallback(
        private val callback: LocalDataAvailabilityCallback,
        private val cacheManager: FeatureCacheManager,
    ) : ExistsListener {
        override fun onResult(
            exists: Boolean,
            message: String?,
        ) {
            if (exists) {
                callback.onResult(LocalDataAvailability.AVAILABLE_IN_CACHE_FILE)
            } else {
                PitariLogger.logError(cacheManager.logTag, message)
                cacheManager.fileStorage.checkFileExists(
                    cacheManager.configFile,
                    "Config",
                    CacheFallbackCallback(callback, cacheManager),
                )
            }
        }

        private class CacheFallbackCallback(
            private val callback: LocalDataAvailabilityCallback,
            private val cacheManager: FeatureCacheManager,
        ) : ExistsListener {
            override fun onResult(
                exists: Boolean,
                message: String?,
            ) {
                if (exists) {
                    callback.onResult(LocalDataAvailability.AVAILABLE_IN_FINAL_DATA_FILE)
                } else {
                    PitariLogger.logDebug(cacheManager.logTag, message)
                    callback.onResult(LocalDataAvailability.NOT_AVAILABLE)
                }
            }
        }
    }
}
