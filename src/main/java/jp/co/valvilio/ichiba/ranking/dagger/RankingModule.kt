/*
 * Wires the ranking screens' dependencies for Dagger. The abstract @Binds methods put six view
 * models into a map keyed by their class, so a ViewModel factory can look one up by type. The
 * companion's @Provides methods build the local, network and cache services and combine them into
 * one RankingRepository. Every binding is @ActivityScope, so within one RankingComponent each
 * object is created once and shared.
 */
package jp.co.valvilio.ichiba.ranking.dagger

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
import jp.co.valvilio.ichiba.ranking.item.RankingItemActionBarViewModel
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragmentViewModel
import jp.co.valvilio.ichiba.ranking.item.filter.RankingItemFilterFragmentViewModel
import jp.co.valvilio.ichiba.ranking.item.main.RankingItemMainFragmentViewModel
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragmentViewModel
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragmentViewModel
import jp.co.valvilio.ichiba.ranking.repository.RankingRepository
import jp.co.valvilio.ichiba.ranking.repository.RankingRepositoryImpl
import jp.co.valvilio.ichiba.ranking.service.RankingMainServiceLocal
import jp.co.valvilio.ichiba.ranking.service.RankingServiceCache
import jp.co.valvilio.ichiba.ranking.service.RankingServiceLocal
import jp.co.valvilio.ichiba.ranking.service.RankingServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class RankingModule {

    @Binds
    @ViewModelKey(RankingItemActionBarViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindActionBarViewModel(viewModel: RankingItemActionBarViewModel): ViewModel

    @Binds
    @ViewModelKey(RankingItemDailyFragmentViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindDailyViewModel(viewModel: RankingItemDailyFragmentViewModel): ViewModel

    @Binds
    @ViewModelKey(RankingItemRealtimeFragmentViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindRealtimeViewModel(viewModel: RankingItemRealtimeFragmentViewModel): ViewModel

    @Binds
    @ViewModelKey(RankingItemFilterFragmentViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindFilterViewModel(viewModel: RankingItemFilterFragmentViewModel): ViewModel

    @Binds
    @ViewModelKey(RankingItemMainFragmentViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindMainViewModel(viewModel: RankingItemMainFragmentViewModel): ViewModel

    @Binds
    @ViewModelKey(RankingItemWeeklyFragmentViewModel::class)
    @ActivityScope
    @IntoMap
    abstract fun bindWeeklyViewModel(viewModel: RankingItemWeeklyFragmentViewModel): ViewModel

    @Module
    companion object {

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideMainServiceLocal(context: Context): RankingMainServiceLocal {
            return RankingMainServiceLocal(context)
        }

        /**
         * The four service arguments are resolved from the providers in this companion, so the
         * repository receives the same scoped instances as any other injection site.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideRepository(
            mainServiceLocal: RankingMainServiceLocal,
            serviceLocal: RankingServiceLocal,
            serviceNetwork: RankingServiceNetwork,
            serviceCache: RankingServiceCache): RankingRepository {
            return RankingRepositoryImpl(mainServiceLocal, serviceLocal, serviceNetwork, serviceCache)
        }

        /**
         * The cache service gets the login service plus its own CachePreferences and CacheManager,
         * both created here with the name "Ranking".
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideServiceCache(context: Context,
                                loginService: LoginService,
                                cacheProvider: CacheProvider): RankingServiceCache {
            return RankingServiceCache(loginService,
                    CachePreferences(context, "Ranking"),
                    CacheManager(cacheProvider, "Ranking", true, true))
        }

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideServiceLocal(context: Context): RankingServiceLocal {
            return RankingServiceLocal(context)
        }

        /**
         * The network service reaches the backend only through the injected BffApi.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideServiceNetwork(bffApi: BffApi): RankingServiceNetwork {
            return RankingServiceNetwork(bffApi)
        }
    }
}
