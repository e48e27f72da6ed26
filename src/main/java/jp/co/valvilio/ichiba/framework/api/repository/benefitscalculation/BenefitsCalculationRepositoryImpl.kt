/*
 * Serves benefits calculation requests through a RepositoryHelper that holds a network service and
 * a cache service under their DataSource keys. The forceRefresh flag picks the cache strategy.
 * Every retrieval passes the shared TTL from ApiConst, and results are written back only through
 * the cache service.
 */
package jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation

import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationParam
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationResponse
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationService
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceCache
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf

internal class BenefitsCalculationRepositoryImpl(
    networkService: BenefitsCalculationServiceNetwork,
    private val cacheService: BenefitsCalculationServiceCache,
) : BenefitsCalculationRepository {

    /**
     * Both services implement BenefitsCalculationService, so one retrieval lambda can run against
     * whichever source the helper selects.
     */
    private val benefitsCalculationServiceHelper: RepositoryHelper<BenefitsCalculationService> =
        repositoryHelperOf<BenefitsCalculationService>(
            DataSource.Network to networkService,
            DataSource.Cache to cacheService
        )

    /**
     * The helper's result is returned with !!, so a null from execute surfaces as a
     * NullPointerException and never as a null response; forceRefresh true maps to
     * NetworkReplaceCache and false maps to Standard.
     */
    override suspend fun getBenefitsCalculation(
        tag: String,
        param: BenefitsCalculationParam,
        forceRefresh: Boolean
    ): BenefitsCalculationResponse = benefitsCalculationServiceHelper.execute(
        cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
        retrievalAction = { service ->
            service.getBenefitsCalculation(
                tag,
                ApiConst.benefitsCalculationTTL,
                param
            )
        }
    ) { service, result ->
        if (service is BenefitsCalculationServiceCache && result != null) {
            // Only the cache implementation is written to, and only with a non-null result, so the
            // network instance never receives a put.
            service.put(tag, param, result)
        }
    }!!
}
