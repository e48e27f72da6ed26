/*
 * Builds a NotifierRepositoryImpl over a NotifierServiceNetwork that takes both a RaeApi and a
 * BffApi, in that order. The network service must be provided before the repository, and no cache
 * layer is used.
 */
package jp.co.valvilio.ichiba.framework.api

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.rae.RaeApi
import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepository
import jp.co.valvilio.ichiba.framework.api.repository.notifier.NotifierRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.notifier.NotifierServiceNetwork

public object NotifierApiModule {

    public fun provideNotifierRepository(
        networkService: NotifierServiceNetwork,
    ): NotifierRepository {
        return NotifierRepositoryImpl(networkService)
    }

    public fun provideNotifierServiceNetwork(raeApi: RaeApi, bffApi: BffApi): NotifierServiceNetwork {
        return NotifierServiceNetwork(raeApi, bffApi)
    }
}
