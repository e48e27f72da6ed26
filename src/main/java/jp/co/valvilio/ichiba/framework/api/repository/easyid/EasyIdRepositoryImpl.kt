/*
 * Fetches the encrypted easy ID through a repository helper that pairs a network service with a
 * cache service. The forceRefresh flag picks the helper's cache strategy, and the retrieval lambda
 * runs against whichever service the helper passes in. The cache lambda stores the result only
 * when it receives the cache service and a non-blank easy ID. Every retrieval call gets TAG and
 * ApiConst.encryptedEasyIdTTL.
 */
package jp.co.valvilio.ichiba.framework.api.repository.easyid

import jp.co.valvilio.ichiba.framework.api.common.ApiConst
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdParam
import jp.co.valvilio.ichiba.framework.api.rae.easyid.EncryptedEasyIdResponse
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdService
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceCache
import jp.co.valvilio.ichiba.framework.api.service.easyid.EasyIdServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

@Deprecated(message = "This should be removed when we do not use this RAE API any more")
class EasyIdRepositoryImpl(
    networkService: EasyIdServiceNetwork,
    cacheService: EasyIdServiceCache
) : EasyIdRepository {

    /**
     * Registers both sources so the helper has a network service and a cache service to call.
     */
    private val easyIdServiceHelper: RepositoryHelper<EasyIdService> = repositoryHelperOf(
        DataSource.Network to networkService,
        DataSource.Cache to cacheService
    )

    override suspend fun getEncryptedEasyId(
        param: EncryptedEasyIdParam,
        forceRefresh: Boolean
    ): EncryptedEasyIdResponse {
        return inIO {
            // A true forceRefresh selects NetworkReplaceCache and a false one selects Standard; if
            // execute returns null, the double-bang throws NullPointerException.
            easyIdServiceHelper.execute(
                cacheStrategy = if (forceRefresh) CacheStrategy.NetworkReplaceCache else CacheStrategy.Standard,
                retrievalAction = { it.getEncryptedEasyId(EasyIdRepository.TAG, ApiConst.encryptedEasyIdTTL, param) },
                cacheAction = { api, response ->
                    // Only cache responses that carry a usable easy ID
                    if (api is EasyIdServiceCache && response?.easyId?.isNotBlank() == true) {
                        api.put(EasyIdRepository.TAG, param, response)
                    }
                }
            )!!
        }
    }

}
