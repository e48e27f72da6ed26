/*
 * Factory methods for the AdRoll repository: provideAdRollServiceNetwork wraps WebApi, and
 * provideAdRollRepository wraps that network service with no cache layer between them.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepository
import jp.co.valvilio.ichiba.framework.api.repository.adroll.AdRollRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.adroll.AdRollServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi

object AdRollApiModule {
    fun provideAdRollRepository(networkService: AdRollServiceNetwork): AdRollRepository =
        AdRollRepositoryImpl(networkService)

    fun provideAdRollServiceNetwork(webApi: WebApi): AdRollServiceNetwork =
        AdRollServiceNetwork(webApi)
}
