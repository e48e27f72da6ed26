package jp.co.valvilio.ichiba.framework.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestEnvironment

/**
 * Entry point for A/B test settings. All methods suspend, so call them from a coroutine.
 * forceRefresh bypasses the cache.
 */
interface AbTestHelper {

    /**
     * AB test
     *
     * Provide a getter function to fetch all ABTest Environment.
     *
     * @param forceRefresh disable cache
     */
    suspend fun getABTestConfig(forceRefresh: Boolean = false): ABTestConfigResponse?

    /**
     * Home
     *
     * Provide a getter function to check AB test is enabled/disabled for Home.
     */
    suspend fun getHomeABTestEnvironment(): ABTestEnvironment?

    /**
     * Search
     *
     * Provide a getter function to check AB test is enabled/disabled for search.
     */
    suspend fun getSearchABTestEnvironment(): ABTestEnvironment?

    /**
     * Discovery
     *
     * Provide a getter function to check AB test is enabled/disabled for Discovery.
     */
    suspend fun getDiscoveryABTestEnvironment(): ABTestEnvironment?
}
