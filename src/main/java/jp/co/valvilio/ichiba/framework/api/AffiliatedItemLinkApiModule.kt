/*
 * Factory methods for the affiliated item link repository, built on a network service that talks
 * through BffApi rather than WebApi.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepository
import jp.co.valvilio.ichiba.framework.api.repository.affiliateditemlink.AffiliatedItemLinkRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.affiliateditemlink.AffiliatedItemLinkServiceNetwork

object AffiliatedItemLinkApiModule {
    fun provideAffiliatedItemLinkRepository(
        networkService: AffiliatedItemLinkServiceNetwork,
    ): AffiliatedItemLinkRepository {
        return AffiliatedItemLinkRepositoryImpl(
            networkService
        )
    }

    /**
     * Takes only BffApi, so any headers, auth or language on its calls come from the client behind
     * that BffApi, such as the one provideBffApi builds.
     */
    fun provideAffiliatedItemLinkServiceNetwork(
        bffApi: BffApi,
    ): AffiliatedItemLinkServiceNetwork =
        AffiliatedItemLinkServiceNetwork(bffApi = bffApi)
}
