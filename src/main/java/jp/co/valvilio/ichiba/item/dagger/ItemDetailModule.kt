/*
 * Provides the item detail data sources under AppScope. The repository wraps the network service,
 * which is built from BffApi, while the local service is built from a Context.
 */
package jp.co.valvilio.ichiba.item.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepository
import jp.co.valvilio.ichiba.item.repository.ItemDetailRepositoryImpl
import jp.co.valvilio.ichiba.item.services.local.ItemDetailServiceLocal
import jp.co.valvilio.ichiba.item.services.network.ItemDetailServiceNetwork

@Module
class ItemDetailModule {

    /**
     * AppScope caches one repository per scoped component, so all its callers share it and,
     * through it, the same network service instance.
     */
    @Provides
    @AppScope
    fun provideItemDetailRepository(itemDetailService: ItemDetailServiceNetwork): ItemDetailRepository =
        ItemDetailRepositoryImpl(itemDetailService)

    @Provides
    @AppScope
    fun provideItemDetailServiceNetwork(bffApi: BffApi): ItemDetailServiceNetwork =
        ItemDetailServiceNetwork(bffApi)

    /**
     * The local item detail service (the bundled sample responses) that
     * ItemDetailModule_ProvidesItemDetailServiceLocalFactory asks for.
     */
    @Provides
    @AppScope
    fun providesItemDetailServiceLocal(context: Context): ItemDetailServiceLocal =
        ItemDetailServiceLocal(context)

}
