/*
 * Serves A/B test configuration by combining a cache-backed and a network-backed service through a
 * repository helper, and keeps an in-memory deferred result. On construction it starts a
 * background fetch for the environment's default endpoint and completes that deferred with the
 * result, or with null on failure. Calls to getABTestConfig then await the deferred, unless they
 * force a refresh or pass a different param. A forced refresh fetches with the
 * network-replace-cache strategy. A different param is fetched directly and swapped in as a new
 * completed deferred.
 */
package jp.co.valvilio.ichiba.framework.api.repository.abtest

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigService
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceCache
import jp.co.valvilio.ichiba.framework.api.service.abtest.AbTestConfigServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.cache.CacheService
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.coroutine.inIO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implementation for [AbTestConfigRepository].
 */
class AbTestConfigRepositoryImpl(
    networkService: AbTestConfigServiceNetwork,
    cacheService: AbTestConfigServiceCache,
    appPreferences: AppEnvironmentPreferences
) : AbTestConfigRepository {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val defaultParam = ABTestConfigParam(url = appPreferences.appEnvironment.abTestConfigEndpoint)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var runtimeCache: CompletableDeferred<ABTestConfigResponse?> = CompletableDeferred()

    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val abTestConfigServiceHelper: RepositoryHelper<AbTestConfigService> = repositoryHelperOf<AbTestConfigService>(
        DataSource.Cache to cacheService,
        DataSource.Network to networkService
    )

    init {
        // Captured locally so the init fetch completes this deferred even if getABTestConfig has
        // already replaced runtimeCache.
        val initialCache = runtimeCache
        scope.launch {
            // Any exception from the fetch becomes null, so the deferred is still completed and
            // awaiting callers resume.
            val initialConfig = runCatching {
                fetchABTestConfig(defaultParam, false)
            }.getOrNull()

            initialCache.complete(initialConfig)
        }
    }

    private suspend fun fetchABTestConfig(param: ABTestConfigParam, forceRefresh: Boolean) =
        inIO {
            // Stores only non-null responses, and only into a service that is a CacheService.
            abTestConfigServiceHelper.execute(
                cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Cache,
                retrievalAction = { it.getABTestConfig(AbTestConfigRepository.TAG, ApiConst.ABTestEnvironmentConfigTTL, param) },
                cacheAction = { service, response -> if (service is CacheService && response != null) (service.put(AbTestConfigRepository.TAG, param, response)) }
            )
        }

    override suspend fun getABTestConfig(param: ABTestConfigParam, forceRefresh: Boolean) = inIO {
        if (forceRefresh) {
            // A forced refresh returns the fresh result directly and leaves runtimeCache
            // unchanged; exceptions from the fetch are not caught here.
            return@inIO fetchABTestConfig(param, true)
        }

        if (param != defaultParam) {
            val deferredConfig = CompletableDeferred<ABTestConfigResponse?>()

            val newConfig = fetchABTestConfig(param, false)

            deferredConfig.complete(newConfig)
            runtimeCache = deferredConfig
        }

        // Suspends until the init fetch finishes when no other param has been requested yet.
        runtimeCache.await()
    }
}
