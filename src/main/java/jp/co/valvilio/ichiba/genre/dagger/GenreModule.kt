/*
 * Supplies GenreComponent with the genre screens' data services, repository and event handlers.
 * The network and cache services are built first and then combined into one GenreRepository, so
 * consumers get both through a single binding. Every provider here is @ActivityScope, so each
 * object is created once per component and reused wherever that component injects it.
 */
package jp.co.valvilio.ichiba.genre.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.genre.ranking.child.EventHandler
import jp.co.valvilio.ichiba.genre.repository.GenreRepository
import jp.co.valvilio.ichiba.genre.repository.GenreRepositoryImpl
import jp.co.valvilio.ichiba.genre.services.GenreServiceCache
import jp.co.valvilio.ichiba.genre.services.GenreServiceNetwork
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager
import jp.co.valvilio.sdtd.user.LoginService

@Module
internal abstract class GenreModule {

    @Module
    companion object {

        /**
         * Creates its own CachePreferences and CacheManager for the cache service, both named
         * "Genre". Because of the scope, they are built only once per component.
         */
        @Provides
        @JvmStatic
        @ActivityScope
        fun provideGenreServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): GenreServiceCache =
            GenreServiceCache(
                loginService,
                CachePreferences(context, "Genre"),
                CacheManager(cacheProvider, "Genre", true, true)
            )

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideGenreServiceNetwork(
            apiClient: IchibaClient,
            queue: RequestQueue,
            bffApi: BffApi
        ): GenreServiceNetwork =
            GenreServiceNetwork(apiClient, queue, bffApi)

        /**
         * Returned as the GenreRepository interface, so an injection point must request the
         * interface type to receive this scoped GenreRepositoryImpl.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideGenreRepository(
            serviceNetwork: GenreServiceNetwork,
            serviceCache: GenreServiceCache
        ): GenreRepository =
            GenreRepositoryImpl(serviceNetwork, serviceCache)

        @Provides
        @JvmStatic
        @ActivityScope
        fun provideEventHandler(ratTracker: RatTracker) = EventHandler(ratTracker)

        /**
         * This provider and the next two return distinct classes that share the simple name
         * EventHandler with the imported ranking.child one. Their types are therefore written
         * fully qualified, and Dagger tells them apart by package.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideSearchChildEventHandler(ratTracker: RatTracker) =
            jp.co.valvilio.ichiba.genre.search.child.EventHandler(ratTracker)

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideSearchRootEventHandler(ratTracker: RatTracker) =
            jp.co.valvilio.ichiba.genre.search.root.EventHandler(ratTracker)

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideGenreTopEventHandler(
            ratTracker: RatTracker,
            factoryManager: FactoryManager,
            itemScreenLauncher: ItemScreenLauncher
        ) = jp.co.valvilio.ichiba.genre.top.child.EventHandler(ratTracker, factoryManager, itemScreenLauncher)
    }
}
