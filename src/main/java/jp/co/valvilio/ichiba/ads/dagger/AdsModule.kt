/*
 * Dagger module that supplies the ads data layer. It provides a network service built from the API
 * client and request queue, a cache service backed by preferences and a cache manager both named
 * "Ads", and a repository that combines the two. The providers sit in a companion object marked
 * @JvmStatic, so Dagger calls them as static methods without instantiating the abstract module.
 */
package jp.co.valvilio.ichiba.ads.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.repository.AdsRepository
import jp.co.valvilio.ichiba.ads.repository.AdsRepositoryImpl
import jp.co.valvilio.ichiba.ads.services.AdsServiceCache
import jp.co.valvilio.ichiba.ads.services.AdsServiceNetwork
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

@Module
abstract class AdsModule {

    @Module
    companion object {
        /**
         * ActivityScope keeps one instance per activity component, so the repository and its two
         * services are shared within that component.
         */
        @ActivityScope
        @JvmStatic
        @Provides
        fun provideAdsServiceNetwork(apiClient: IchibaClient, queue: RequestQueue): AdsServiceNetwork {
            return AdsServiceNetwork(apiClient, queue)
        }

        @ActivityScope
        @JvmStatic
        @Provides
        fun provideAdsServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): AdsServiceCache {
            return AdsServiceCache(
                loginService,
                CachePreferences(context, "Ads"),
                CacheManager(cacheProvider, "Ads", true, true)
            )
        }

        @ActivityScope
        @JvmStatic
        @Provides
        fun provideAdsRepository(
            serviceNetwork: AdsServiceNetwork,
            serviceCache: AdsServiceCache
        ): AdsRepository {
            return AdsRepositoryImpl(serviceNetwork, serviceCache)
        }
    }
}
