package unnamed

class ExperimentRepository(
    private val abTestingAndTargetingServices: AbTestingServices,
    private val configSettings: ConfigSettings,
    private val remoteExperimentDataSource: RemoteExperimentDataSource
) : ExperimentRepositoryBase() {
    private val logTag: String = ExperimentRepository::class.java.name

    override fun fetchExperiments(
        exchangeToken: String?,
        deviceIdentifier: String?,
        expirationDurationInSeconds: Int,
        activateOnFetchComplete: Boolean,
        onCompleteListener: CompletionCallback
    ) {
        abTestingAndTargetingServices.fetch(
            exchangeToken,
            deviceIdentifier,
            expirationDurationInSeconds,
            activateOnFetchComplete,
            onCompleteListener
        )
    }

    override fun setEndPoint(endPoint: String) {
        configSettings.setEndPoint(endPoint)
        // The data source gets the value read back from configSettings, not the raw argument.
        remoteExperimentDataSource.updateEndPoint(configSettings.getEndPoint())
    }

    override fun setOrganization(orgId: String) {
        configSettings.setOrgId(orgId)
        // The data source gets the org id read back from configSettings, not the raw argument.
        remoteExperimentDataSource.updateOrgId(configSettings.getOrgId())
    }

    override fun setExperimentStatus(experimentStatus: ExperimentRepositoryBase.ExperimentStatus) {
        // Only configSettings is updated here; remoteExperimentDataSource is not notified.
        configSettings.setExperimentStatus(experimentStatus)
    }

    override fun getFeatureValue(featureKey: String): String? {
        // A thrown exception is logged and returned as null, the same as a missing feature.
        try {
            return abTestingAndTargetingServices.getFeatureValue(featureKey)
        } catch (e: Exception) {
            ExperimentLogger.logException(logTag, e)
        }
        return null
    }

    override fun trackKpi(eventType: String, kpiData: Map<String, Any>) {
        abTestingAndTargetingServices.trackKpi(eventType, kpiData)
    }
}
