/*
 * Provides the shop top data layer: a repository built from a local service that wraps a Context
 * and a network service that wraps BffApi, each cached once per ActivityScope component. Dagger
 * resolves both services first and then passes them into the repository, and the included
 * BookmarkModule adds its bindings wherever this module is installed.
 */
package jp.co.valvilio.ichiba.shop.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bookmark.dagger.BookmarkModule
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepository
import jp.co.valvilio.ichiba.shop.repository.ShopTopRepositoryImpl
import jp.co.valvilio.ichiba.shop.services.local.ShopTopServiceLocal
import jp.co.valvilio.ichiba.shop.services.network.ShopTopServiceNetwork

@Module(
    includes = [BookmarkModule::class]
)
class ShopTopModule {
    @ActivityScope
    @Provides
    fun shopTopRepository(
        shopTopServiceLocal: ShopTopServiceLocal,
        shopTopServiceNetwork: ShopTopServiceNetwork
    ): ShopTopRepository {
        return ShopTopRepositoryImpl(
            shopTopServiceLocal = shopTopServiceLocal,
            shopTopServiceNetwork = shopTopServiceNetwork
        )
    }

    @ActivityScope
    @Provides
    fun shopTopServiceLocal(context: Context): ShopTopServiceLocal {
        return ShopTopServiceLocal(context)
    }

    @ActivityScope
    @Provides
    fun shopTopServiceNetwork(bffApi: BffApi): ShopTopServiceNetwork {
        return ShopTopServiceNetwork(bffApi = bffApi)
    }
}
