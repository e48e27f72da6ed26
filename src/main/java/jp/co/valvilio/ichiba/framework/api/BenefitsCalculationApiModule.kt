/*
 * Builds the benefits calculation data stack by hand: a network service over BffApi, a cache
 * service on top of the shared cache parts, and a repository that receives both. The two services
 * must exist before the repository is built. The cache service needs a CacheInfoProvider and a
 * CacheProvider, such as those CacheModule supplies. Each function returns a new object on every
 * call, so the caller decides what is kept and shared.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepository
import jp.co.valvilio.ichiba.framework.api.repository.benefitscalculation.BenefitsCalculationRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceCache
import jp.co.valvilio.ichiba.framework.api.service.benefitscalculation.BenefitsCalculationServiceNetwork
import jp.co.valvilio.lib.cache.CacheManager
import jp.co.valvilio.lib.cache.CachePreferences
import jp.co.valvilio.lib.cache.CacheProvider
import jp.co.valvilio.lib.cache.CacheService

object BenefitsCalculationApiModule {
    /**
     * Passed to both CachePreferences and CacheManager, so changing it moves both stores to a new
     * group name together.
     */
    private const val CACHE_GROUP = "BenefitsCalculation"

    fun providerBenefitsCalculationRepository(
        networkService: BenefitsCalculationServiceNetwork,
        cacheService: BenefitsCalculationServiceCache
    ): BenefitsCalculationRepository =
        BenefitsCalculationRepositoryImpl(networkService, cacheService)

    fun provideBenefitsCalculationServiceNetwork(bffApi: BffApi): BenefitsCalculationServiceNetwork =
        BenefitsCalculationServiceNetwork(bffApi)

    fun provideBenefitsCalculationServiceCache(
        context: Context,
        cacheInfoProvider: CacheService.CacheInfoProvider,
        cacheProvider: CacheProvider
    ): BenefitsCalculationServiceCache = BenefitsCalculationServiceCache(
        cacheInfoProvider,
        CachePreferences(context, CACHE_GROUP),
        CacheManager(cacheProvider, CACHE_GROUP, true, true)
    )
}
