/*
 * Supplies the bookmark data layer to Dagger. A local service, a network service backed by BffApi
 * and a cache service are built here and combined into the BookmarkRepository. All four providers
 * are @ActivityScope, so one component instance holds one of each, and the repository gets the
 * same service instances as any other injection.
 */
package jp.co.valvilio.ichiba.bookmark.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepositoryImpl
import jp.co.valvilio.ichiba.bookmark.services.BookmarkMainServiceLocal
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceCache
import jp.co.valvilio.ichiba.bookmark.services.BookmarkServiceNetwork
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.event.dagger.EventModule
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

@Module(includes = [EventModule::class])
abstract class BookmarkModule {
    @Module
    companion object {

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideMainServiceLocal(context: Context): BookmarkMainServiceLocal {
            return BookmarkMainServiceLocal(context)
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideBookmarkRepository(
            mainServiceLocal: BookmarkMainServiceLocal,
            serviceNetwork: BookmarkServiceNetwork,
            serviceCache: BookmarkServiceCache
        ): BookmarkRepository {
            return BookmarkRepositoryImpl(mainServiceLocal, serviceNetwork, serviceCache)
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideServiceCache(context: Context,
                                loginService: LoginService,
                                cacheProvider: CacheProvider): BookmarkServiceCache {
            // The cache preferences and the cache manager share the name "Bookmark", and the two
            // boolean flags are passed to CacheManager unchanged.
            return BookmarkServiceCache(
                loginService, CachePreferences(context, "Bookmark"),
                CacheManager(cacheProvider, "Bookmark", true, true)
            )
        }

        @JvmStatic
        @Provides
        @ActivityScope
        fun provideServiceNetwork(bffApi: BffApi): BookmarkServiceNetwork {
            return BookmarkServiceNetwork(bffApi)
        }

    }
}
