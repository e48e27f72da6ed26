/*
 * Reads benefits calculation responses from the cache layer inherited from CacheService and never
 * calls the network. createRequestGroupParam collapses every BenefitsCalculationParam into one
 * fixed placeholder, so all of them share a single request group whatever their fields; other
 * params pass through unchanged. getBenefitsCalculation then asks the cache manager for the entry
 * under the key built from tag and param.
 */
package jp.co.valvilio.ichiba.framework.api.service.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class BenefitsCalculationServiceCache(
    cacheInfoProvider: CacheInfoProvider,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CacheService(cacheInfoProvider, cachePreferences, cacheManager), BenefitsCalculationService {

    /**
     * Updates the group parameters of Cache beforehand
     */
    override fun createRequestGroupParam(param: Any): Any = when (param) {
        is BenefitsCalculationParam -> BenefitsCalculationParam("", "")
        else -> param
    }

    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override suspend fun getBenefitsCalculation(
        tag: String,
        ttl: Long,
        param: BenefitsCalculationParam
    ): BenefitsCalculationResponse? = inIO {
        // Nothing here stores a response; ttl goes straight to the lookup, and its result is
        // returned unchanged.
        cacheManager.get(
            createCacheKey(tag, param),
            ttl,
            BenefitsCalculationResponse::class.java
        )
    }
}
