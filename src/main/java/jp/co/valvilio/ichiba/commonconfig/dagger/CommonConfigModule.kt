/*
 * Supplies the common config repository to the dependency graph, built from a network service and
 * a cache service, which in turn are built from the API client, request queue, login service,
 * cache provider and several preference stores. The repository provider needs both services, so
 * the graph resolves the two service providers first.
 */
package jp.co.valvilio.ichiba.commonconfig.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.abtest.ABTestPreferences
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepository
import jp.co.valvilio.ichiba.commonconfig.repository.CommonConfigRepositoryImpl
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceCache
import jp.co.valvilio.ichiba.commonconfig.services.CommonConfigServiceNetwork
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

@Module
abstract class CommonConfigModule {
    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideCommonConfigRepository(
            serviceNetwork: CommonConfigServiceNetwork,
            serviceCache: CommonConfigServiceCache
        ): CommonConfigRepository {
            return CommonConfigRepositoryImpl(serviceNetwork, serviceCache)
        }

        @Provides
        @JvmStatic
        fun provideCommonConfigServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): CommonConfigServiceCache {
            // The cache service gets its own preferences and cache manager, both named
            // "CommonConfig", alongside the app config and A/B test preferences created from the
            // same context.
            return CommonConfigServiceCache(
                loginService,
                CachePreferences(context, "CommonConfig"),
                CacheManager(cacheProvider, "CommonConfig", true, true),
                AppConfigPreferences(context),
                ABTestPreferences(context)
            )
        }

        @Provides
        @JvmStatic
        fun provideCommonConfigServiceNetwork(
            apiClient: IchibaClient,
            queue: RequestQueue
        ): CommonConfigServiceNetwork {
            // Passes the API client and the Volley request queue straight to the network service.
            return CommonConfigServiceNetwork(apiClient, queue)
        }
    }
}
