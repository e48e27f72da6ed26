/*
 * Hilt wiring for product search in the app-wide singleton component: the repository is built over
 * a network service, which wraps the shared BffApi.
 */
package jp.co.valvilio.ichiba.framework.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepository
import jp.co.valvilio.ichiba.framework.api.repository.productsearch.ProductSearchRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.productsearch.ProductSearchServiceNetwork

@Module
@InstallIn(SingletonComponent::class)
object ProductSearchApiModule {

    /**
     * Singleton scope means every injector of ProductSearchRepository shares one
     * ProductSearchRepositoryImpl and, through it, one network service.
     */
    @Provides
    @Singleton
    fun provideProductSearchRepository(
        networkService: ProductSearchServiceNetwork
    ): ProductSearchRepository = ProductSearchRepositoryImpl(networkService)

    @Provides
    @Singleton
    fun provideProductSearchServiceNetwork(bffApi: BffApi): ProductSearchServiceNetwork =
        ProductSearchServiceNetwork(bffApi)

}
