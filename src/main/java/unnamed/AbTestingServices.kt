package unnamed

/**
 * The experiments and features behind ExperimentRepository (ExperimentFeatureRepository).
 */
interface AbTestingServices {
    fun fetchExperiments(
        userId: String?,
        sid: String?,
        cacheTimeInMillis: Int,
        allowLocalUse: Boolean,
        onCompleteListener: CompletionCallback
    )

    fun getFeatureContent(featureKey: String): String?

    fun logEvent(eventType: String, kpiData: MutableMap<String, Any>)
}
