/*
 * Factory methods for the basket wrapper repository, whose network service is given both BffApi
 * and CookieHelper.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepository
import jp.co.valvilio.ichiba.framework.api.repository.basketwrapper.BasketWrapperRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.basketwrapper.BasketWrapperServiceNetwork
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper

object BasketWrapperApiModule {
    fun provideBasketWrapperServiceNetwork(
        bffApi: BffApi,
        cookieHelper: CookieHelper,
    ): BasketWrapperServiceNetwork {
        return BasketWrapperServiceNetwork(
            bffApi = bffApi,
            cookieHelper = cookieHelper
        )
    }

    /**
     * Builds the BasketWrapperRepository. The localService parameter has the
     * BasketWrapperServiceNetwork type made by provideBasketWrapperServiceNetwork, and it is the
     * only argument passed to BasketWrapperRepositoryImpl.
     */
    fun provideOtherRepository(
        localService: BasketWrapperServiceNetwork,
    ): BasketWrapperRepository {
        return BasketWrapperRepositoryImpl(localService)
    }
}
