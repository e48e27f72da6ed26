/*
 * Hilt singleton wiring for push: the repository delegates to a network service built from WebApi
 * and BrazeManager, both supplied by other modules.
 */
package jp.co.valvilio.ichiba.framework.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepository
import jp.co.valvilio.ichiba.framework.api.repository.push.PushRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.push.PushServiceNetwork
import jp.co.valvilio.ichiba.framework.api.www.WebApi
import jp.co.valvilio.ichiba.framework.braze.BrazeManager

@InstallIn(SingletonComponent::class)
@Module
object PushApiModule {

    @Provides
    @Singleton
    fun providePushRepository(
        networkService: PushServiceNetwork
    ): PushRepository = PushRepositoryImpl(networkService)

    /**
     * Singleton scope gives the repository and any direct injector the same PushServiceNetwork
     * instance.
     */
    @Provides
    @Singleton
    fun providePushServiceNetwork(
        webApi: WebApi,
        brazeManager: BrazeManager
    ): PushServiceNetwork = PushServiceNetwork(webApi, brazeManager)
}
