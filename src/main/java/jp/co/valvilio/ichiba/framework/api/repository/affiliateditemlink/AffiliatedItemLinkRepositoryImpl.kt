/*
 * Implements the affiliated item link lookup by registering the one network service with a
 * repository helper under the network data source. Each call runs through that helper with the
 * network cache strategy inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink

import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkParam
import jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink.AffiliatedItemLinkResponse
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkService
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

internal class AffiliatedItemLinkRepositoryImpl(
    networkService: AffiliatedItemLinkServiceNetwork,
) : AffiliatedItemLinkRepository {
    private val affiliatedItemLinkService: RepositoryHelper<AffiliatedItemLinkService> = repositoryHelperOf(
        DataSource.Network to networkService
    )

    override suspend fun getAffiliatedItemLink(param: AffiliatedItemLinkParam): AffiliatedItemLinkResponse =
        inIO {
            // The cache action ignores both of its arguments, so nothing is stored after a fetch.
            // The trailing !! makes a null result from execute throw a NullPointerException
            // instead of being returned.
            affiliatedItemLinkService.execute(CacheStrategy.Network, { service ->
                service.getAffiliatedItemLink(param)
            }, cacheAction = { _, _ ->})!!
        }
}
