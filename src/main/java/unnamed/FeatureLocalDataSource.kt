package unnamed

import com.valvilio.pitari.domain.Feature

/**
 * The Pitari SDK's local store of fetched features (FeatureCacheManager): the features in memory,
 * their files and the time of the last fetch.
 */
interface FeatureLocalDataSource {
    fun saveLastFetchedTime(t: Long)

    fun refreshConfig(callback: Reporter, fileOperations: ObjectFileOperations?)

    fun loadFeatures(callback: Reporter)

    fun hasAppVersionCache(): Boolean

    fun validateCache(onValidCache: () -> Unit, onInvalidCache: () -> Unit)

    fun getFeature(featureKey: String, validator: DateValidator?): Feature?

    fun loadCache(callback: LocalDataAvailabilityCallback)

    fun restoreLocalData(): Boolean

    fun isLoaded(): Boolean

    fun saveFeatures(toConfigFile: Boolean, features: MutableList<Feature>, callback: Reporter, fileOperations: ObjectFileOperations?)

    fun isAppVersionMatching(): Boolean

    fun saveAppVersion()

    fun hasLastFetchedTime(): Boolean

    fun isExpired(t: Int): Boolean
}
