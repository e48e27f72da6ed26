package jp.co.valvilio.ichiba.framework.api.repository.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse

/**
 * Repository to get the ABTest config from the app environment's ABTest config endpoint.
 */
interface AbTestConfigRepository {
    companion object {
        /**
         * Passed as the tag to the service call, and used with the param as the cache key when
         * responses are stored.
         */
        const val TAG = "AbTestConfigRepository"
    }

    /**
     * get the currently valid ABTest area configuration
     * @param param used to filter the results.
     * @param forceRefresh used to indicate if the cache should be refreshed
     */
    suspend fun getABTestConfig(param: ABTestConfigParam, forceRefresh: Boolean): ABTestConfigResponse?
}
