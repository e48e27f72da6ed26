package jp.co.valvilio.ichiba.framework.api.service.tracking.common

import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder

/**
 * Interface for classes that inject common params into Tracking requests.
 */
interface TrackingParamInjector {
    /**
     * May suspend; implementations write their values into the given shared builder.
     */
    suspend fun injectParams(params: TrackingParamBuilder)
}
