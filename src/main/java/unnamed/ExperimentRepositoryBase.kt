package unnamed

/**
 * The Pitari SDK's entry point: fetches the experiments and gives the feature values.
 */
abstract class ExperimentRepositoryBase {
    enum class ExperimentStatus { TESTING, RUNNING }

    abstract fun fetchExperiments(
        exchangeToken: String?,
        deviceIdentifier: String?,
        expirationDurationInSeconds: Int,
        activateOnFetchComplete: Boolean,
        onCompleteListener: CompletionCallback
    )

    abstract fun setEndPoint(endPoint: String)

    abstract fun setOrganization(orgId: String)

    abstract fun setExperimentStatus(experimentStatus: ExperimentStatus)

    abstract fun getFeatureValue(featureKey: String): String?

    abstract fun trackKpi(eventType: String, kpiData: Map<String, Any>)
}
