/*
 * Wires two shop repositories into the singleton component. Content pages go through their own
 * repository and network service. The shop repository joins a main local service built from the
 * application context with a separate shop network service, and both network services are built on
 * the same BffApi.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.ShopRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepository
import jp.co.valvilio.ichiba.framework.api.repository.shop.contentpage.ContentPageRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopMainServiceLocal
import jp.co.valvilio.ichiba.framework.api.service.shop.ShopServiceNetwork
import jp.co.valvilio.ichiba.framework.api.service.shop.contentpage.ContentPageServiceNetwork

@Module
@InstallIn(SingletonComponent::class)
object ShopApiModule {

    /**
     * ContentPageRepository is separate from ShopRepository and shares only the BffApi with it.
     */
    @Provides
    @Singleton
    fun provideContentPageRepository(
        networkService: ContentPageServiceNetwork
    ): ContentPageRepository = ContentPageRepositoryImpl(networkService)

    @Provides
    @Singleton
    fun provideContentPageServiceNetwork(bffApi: BffApi): ContentPageServiceNetwork =
        ContentPageServiceNetwork(bffApi)

    /**
     * One ShopMainServiceLocal per component, created from the application context.
     */
    @Provides
    @Singleton
    fun provideShopMainServiceLocal(
        @ApplicationContext context: Context,
    ): ShopMainServiceLocal =
        ShopMainServiceLocal(
            context = context,
        )

    /**
     * Both services it takes are singletons, so every ShopRepository consumer reads through the
     * same local and network instances.
     */
    @Singleton
    @Provides
    fun provideShopRepository(
        mainLocalService: ShopMainServiceLocal,
        networkService: ShopServiceNetwork
    ): ShopRepository = ShopRepositoryImpl(
        mainLocalService = mainLocalService,
        networkService = networkService
    )

    @Singleton
    @Provides
    fun provideShopServiceNetwork(bffApi: BffApi): ShopServiceNetwork = ShopServiceNetwork(bffApi)
}
