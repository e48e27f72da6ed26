package jp.co.valvilio.ichiba.framework.api.service.tracking.common

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Component to inject A/B test environment information into all tracking requests.
 */
class AbTestingEnvironmentTrackingParamProviderImpl : TrackingParamInjector {

    /**
     * Attempts to inject A/B test environment parameters into the Tracking configuration.
     *
     * If no value is found within 5 seconds, the parameters will be dropped
     *
     * @param params tracking param builder.
     */
    override suspend fun injectParams(params: TrackingParamBuilder) {
        // If the lookup takes longer than 5000 ms, the block is cancelled and yields null, so
        // setAbtestTarget is skipped and tracking proceeds without A/B targets.
        withTimeoutOrNull(5000L) {
            TrackingState.getAbTestEnvironments()
        }?.let { abTestEnvironmentList -> params.abtestTarget = abTestEnvironmentList }
    }
}
