/*
 * Factory functions for the Braze data path: the network service is built on WebApi and the
 * repository wraps that service, so the service is provided first.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.repository.braze.BrazeRepository
import jp.co.valvilio.ichiba.framework.api.repository.braze.BrazeRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.braze.BrazeServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

object BrazeApiModule {
    fun provideBrazeRepository(networkService: BrazeServiceNetwork): BrazeRepository {
        return BrazeRepositoryImpl(networkService)
    }

    fun provideBrazeServiceNetwork(webApi: WebApi): BrazeServiceNetwork {
        return BrazeServiceNetwork(webApi)
    }

}
