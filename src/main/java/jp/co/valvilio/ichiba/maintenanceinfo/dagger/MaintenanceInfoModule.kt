/*
 * Dagger module that builds the maintenance-info repository from a network service over BffApi and
 * a cache service. Every provider is activity-scoped, so each activity component holds one shared
 * instance of each. The providers sit in a companion object marked @Module, with @JvmStatic, so
 * Dagger can call them as static methods.
 */
package jp.co.valvilio.ichiba.maintenanceinfo.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepository
import jp.co.valvilio.ichiba.maintenanceinfo.repository.MaintenanceInfoRepositoryImpl
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceCache
import jp.co.valvilio.ichiba.maintenanceinfo.services.MaintenanceInfoServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

import kotlin.jvm.JvmStatic

@Module
abstract class MaintenanceInfoModule {

    @Module
    companion object {

        /**
         * The repository gets the scoped network and cache instances from the providers below, not
         * fresh ones.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideRepository(
            serviceNetwork: MaintenanceInfoServiceNetwork,
            serviceCache: MaintenanceInfoServiceCache
        ): MaintenanceInfoRepository = MaintenanceInfoRepositoryImpl(
            serviceNetwork,
            serviceCache
        )

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideServiceNetwork(apiClient: BffApi) = MaintenanceInfoServiceNetwork(
            apiClient
        )

        /**
         * Both cache stores are created here under the name MaintenanceInfo. As a result, each
         * activity component gets its own instance, and the cache service also receives
         * LoginService.
         */
        @ActivityScope
        @JvmStatic
        @Provides
        fun provideServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ) = MaintenanceInfoServiceCache(
            loginService,
            CachePreferences(context, "MaintenanceInfo"),
            CacheManager(cacheProvider, "MaintenanceInfo", true, true)
        )
    }
}
