/*
 * Serves the Sokuhai mini-app configuration by sending each request through a helper that pairs a
 * cache source with a network source. The forceRefresh flag picks the cache strategy. The same
 * fetch lambda runs against whichever source the helper chooses. A write-back lambda then stores a
 * non-null response only into the cache source, and all of this work runs inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.sokuhai

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppService
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceCache
import jp.co.valvilio.ichiba.framework.api.service.sokuhai.SokuhaiMiniAppServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.sokuhai.SokuhaiMiniAppConfigResponse
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class SokuhaiMiniAppRepositoryImpl(
    val networkService: SokuhaiMiniAppServiceNetwork,
    cacheService: SokuhaiMiniAppServiceCache
) : SokuhaiMiniAppRepository {

    /**
     * Both sources share the SokuhaiMiniAppService type, so a single fetch lambda can call either
     * one.
     */
    private val configServiceHelper: RepositoryHelper<SokuhaiMiniAppService> =
        repositoryHelperOf(DataSource.Cache to cacheService, DataSource.Network to networkService)

    override suspend fun getSokuhaiMiniAppConfig(
        param: SokuhaiMiniAppConfigParam,
        forceRefresh: Boolean
    ): SokuhaiMiniAppConfigResponse =
        inIO {
            // NetworkReplaceCache is used when forceRefresh is true and Standard otherwise. The
            // result is asserted non-null, so a null from the helper throws.
            configServiceHelper.execute(
                if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                { it.getSokuhaiMiniAppConfig(SokuhaiMiniAppRepository.TAG, ApiConst.sokuhaiMiniAppConfigTTL, param) },
                { service, response ->
                    // Only the cache source stores the fetched response
                    if (service is SokuhaiMiniAppServiceCache && response != null) {
                        service.put(SokuhaiMiniAppRepository.TAG, param, response)
                    }
                }
            )!!
        }
}
