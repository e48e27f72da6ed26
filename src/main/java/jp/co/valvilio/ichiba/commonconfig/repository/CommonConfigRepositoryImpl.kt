/*
 * Loads common config by registering a network service and a cache service with one
 * RepositoryHelper. The Flow load goes through the helper's NetworkReplaceCache strategy, and the
 * helper's callback writes results back into the cache service under the same tag and param. The
 * nullable load skips the helper and reads only the cache service.
 */
package jp.co.valvilio.ichiba.commonconfig.repository

import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigService
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork

import kotlinx.coroutines.flow.Flow

class CommonConfigRepositoryImpl(
    networkService: CommonConfigServiceNetwork,
    private val cacheService: CommonConfigServiceCache
) : CommonConfigRepository {

    private val repositoryHelper = RepositoryHelper<CommonConfigService>().apply {
        register(DataSource.Network, networkService)
        register(DataSource.Cache, cacheService)
    }

    override fun loadCommonConfig(tag: String, requestParam: CommonConfigParam): Flow<CommonConfig> {
        return repositoryHelper.fetch(
            CacheStrategy.NetworkReplaceCache,
            { service -> service.fetchConfig(tag, requestParam) },
            { service: CommonConfigService, result: CommonConfig? ->
                if (result != null && service is CommonConfigServiceCache) {
                    service.put(tag, requestParam, result)
                }
            }
        )
    }

    override fun loadCommonConfigOrNull(tag: String, requestParam: CommonConfigParam): CommonConfig? {
        // Any exception from the cache read is swallowed and becomes null.
        return kotlin.runCatching {
            cacheService.fetchConfig(tag, requestParam)
        }.getOrNull()
    }
}
