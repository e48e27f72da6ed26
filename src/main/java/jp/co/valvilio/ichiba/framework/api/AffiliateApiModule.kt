/*
 * Factory methods for the affiliate repository: the network service wraps WebApi, and the
 * repository wraps that service. Callers that need an AffiliateRepository must get the service
 * from provideAffiliateServiceNetwork first.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepository
import jp.co.valvilio.ichiba.framework.api.repository.affiliate.AffiliateRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.affiliate.AffiliateServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

object AffiliateApiModule {
    fun provideAffiliateRepository(networkService: AffiliateServiceNetwork): AffiliateRepository {
        return AffiliateRepositoryImpl(networkService)
    }

    fun provideAffiliateServiceNetwork(webApi: WebApi): AffiliateServiceNetwork {
        return AffiliateServiceNetwork(webApi)
    }
}
