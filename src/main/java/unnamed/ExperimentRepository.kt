/*
 * Exposes an A/B testing and targeting service, a config settings store and a remote experiment
 * data source through the ExperimentRepositoryBase contract, kept as one process-wide instance.
 * Fetches, feature lookups and KPI events go straight to the testing services. Endpoint and
 * organization changes are written to the settings first and then read back into the remote data
 * source. The instance property stays null until initialize has run.
 */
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
        abTestingAndTargetingServices.fetchExperiments(
            exchangeToken,
            deviceIdentifier,
            expirationDurationInSeconds,
            activateOnFetchComplete,
            onCompleteListener
        )
    }

    override fun setEndPoint(endPoint: String) {
        configSettings.setPitariEndpoint(endPoint)
        // Passes on the value read back from settings rather than endPoint itself, so the data
        // source gets whatever the settings store keeps.
        remoteExperimentDataSource.setBaseUrl(configSettings.getPitariEndpoint())
    }

    override fun setOrganization(orgId: String) {
        configSettings.setPitariOrgIdentifier(orgId)
        remoteExperimentDataSource.setOrgId(configSettings.getPitariOrgIdentifier())
    }

    override fun setExperimentStatus(experimentStatus: ExperimentRepositoryBase.ExperimentStatus) {
        configSettings.setExperimentStatus(experimentStatus)
    }

    override fun getFeatureValue(featureKey: String): String? {
        try {
            return abTestingAndTargetingServices.getFeatureContent(featureKey)
        } catch (e: Exception) {
            PitariLogger.logException(logTag, e)
        }
        return null
    }

    override fun trackKpi(eventType: String, kpiData: Map<String, Any>) {
        // Copies kpiData into a new HashMap before handing it to logEvent.
        abTestingAndTargetingServices.logEvent(eventType, HashMap(kpiData))
    }

    /**
     * The SDK's single repository, set up by PitariInitProvider at process start.
     */
    companion object Instance {
        var instance: ExperimentRepositoryBase? = null
            private set

        fun initialize(
            abTestingServices: AbTestingServices,
            configSettings: ConfigSettings,
            remoteExperimentDataSource: RemoteExperimentDataSource
        ) {
            // Each call replaces the previous instance, and the private setter makes this the only
            // way to assign it.
            instance = ExperimentRepository(abTestingServices, configSettings, remoteExperimentDataSource)
        }
    }
}
