/*
 * Supplies the room feed's Dagger bindings: the fragment's view model goes into a ViewModel map
 * keyed by class, and the repository is built from a network service and a cache service that are
 * provided here as well. The provides methods sit in a companion object marked @JvmStatic so
 * Dagger can call them statically next to the abstract @Binds method. Every binding is
 * @ActivityScope, so one instance of each is kept per component.
 */
package jp.co.valvilio.ichiba.roomfeed.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.roomfeed.RoomFeedFragmentViewModel
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepository
import jp.co.valvilio.ichiba.roomfeed.repository.RoomFeedRepositoryImpl
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceCache
import jp.co.valvilio.ichiba.roomfeed.services.RoomFeedServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class RoomFeedModule {

    /**
     * Contributes the view model to a map keyed by its class, so code that injects that map can
     * create it by class.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(RoomFeedFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: RoomFeedFragmentViewModel): ViewModel

    @Module
    companion object {

        @JvmStatic
        @ActivityScope
        @Provides
        fun provideRepository(
            serviceNetwork: RoomFeedServiceNetwork,
            serviceCache: RoomFeedServiceCache
        ): RoomFeedRepository {
            // The repository receives the exact scoped service instances provided below.
            return RoomFeedRepositoryImpl(serviceNetwork, serviceCache)
        }

        @JvmStatic
        @ActivityScope
        @Provides
        fun provideCacheService(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): RoomFeedServiceCache {
            // The preferences and the CacheManager share the "RoomFeed" name, so both keep this
            // feed's cached data under the same key.
            return RoomFeedServiceCache(
                loginService,
                CachePreferences(context, "RoomFeed"),
                CacheManager(cacheProvider, "RoomFeed", true, true)
            )
        }

        @JvmStatic
        @ActivityScope
        @Provides
        fun provideNetworkService(
            bffApi: BffApi
        ): RoomFeedServiceNetwork {
            return RoomFeedServiceNetwork(bffApi)
        }

    }
}
