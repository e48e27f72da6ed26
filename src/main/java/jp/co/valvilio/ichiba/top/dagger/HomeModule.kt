/*
 * Supplies the home screen's data layer to Dagger. A network service wraps the BFF API, a cache
 * service wraps login state and home-specific storage, and the repository combines both with the
 * login service. Each binding is created once per activity-scoped component.
 */
package jp.co.valvilio.ichiba.top.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.top.repository.TopRepository
import jp.co.valvilio.ichiba.top.repository.TopRepositoryImpl
import jp.co.valvilio.ichiba.top.services.TopServiceCache
import jp.co.valvilio.ichiba.top.services.TopServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

@Module
abstract class HomeModule {

    @Module
    companion object {

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideTopRepository(
            topServiceNetwork: TopServiceNetwork,
            topServiceCache: TopServiceCache,
            loginService: LoginService
        ): TopRepository =
            TopRepositoryImpl(topServiceNetwork, topServiceCache, loginService)

        /**
         * Creates fresh preference and cache manager instances, both named "Home", instead of
         * injecting them, so this cache service keeps its data under that name.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideTopServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): TopServiceCache = TopServiceCache(
            loginService,
            CachePreferences(context, "Home"),
            CacheManager(cacheProvider, "Home", true, true)
        )

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideTopServiceNetwork(
            bff: BffApi
        ): TopServiceNetwork = TopServiceNetwork(bff)
    }
}
