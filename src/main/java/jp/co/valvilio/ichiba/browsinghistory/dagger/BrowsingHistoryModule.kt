/*
 * Wires the browsing history screen's view models and data layer for the subcomponent. Four view
 * models go into a multibound map keyed by class, for lookup by a map-based factory. The companion
 * object builds the data stack. It creates the local, network and cache services first, then hands
 * all three to the repository implementation. Every binding here is ActivityScope, so the view
 * models and services share one instance per component.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.browsinghistory.actionbar.BrowsingHistoryActionBarViewModel
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragmentViewModel
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragmentViewModel
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepository
import jp.co.valvilio.ichiba.browsinghistory.repository.BrowsingHistoryRepositoryImpl
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryMainServiceLocal
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceCache
import jp.co.valvilio.ichiba.browsinghistory.services.BrowsingHistoryServiceNetwork
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragmentViewModel
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class BrowsingHistoryModule {
    /**
     * Each Binds method adds no code of its own. It only exposes the concrete view model as a
     * ViewModel entry under its class key, so each key must stay unique across the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowsingHistoryActionBarViewModel::class)
    @ActivityScope
    abstract fun bindActionBarViewModel(viewModel: BrowsingHistoryActionBarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowsingHistoryMainFragmentViewModel::class)
    @ActivityScope
    abstract fun bindMainFragmentViewModel(viewModel: BrowsingHistoryMainFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowsingHistoryItemFragmentViewModel::class)
    @ActivityScope
    abstract fun bindItemFragmentViewModel(viewModel: BrowsingHistoryItemFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BrowsingHistoryShopFragmentViewModel::class)
    @ActivityScope
    abstract fun bindShopFragmentViewModel(viewModel: BrowsingHistoryShopFragmentViewModel): ViewModel

    /**
     * Provides methods sit in a companion annotated as a Module and marked JvmStatic, so Dagger
     * can call them statically next to the abstract Binds methods.
     */
    @Module
    companion object {

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideMainServiceLocal(context: Context): BrowsingHistoryMainServiceLocal {
            // Context is not provided in this module and must come from the enclosing graph.
            return BrowsingHistoryMainServiceLocal(context)
        }

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideRepository(
            mainServiceLocal: BrowsingHistoryMainServiceLocal,
            serviceNetwork: BrowsingHistoryServiceNetwork,
            serviceCache: BrowsingHistoryServiceCache
        ): BrowsingHistoryRepository {
            // The order of the constructor arguments is fixed: local service, network service,
            // cache service.
            return BrowsingHistoryRepositoryImpl(
                mainServiceLocal,
                serviceNetwork,
                serviceCache
            )
        }

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): BrowsingHistoryServiceCache {
            // The preferences and the cache manager both use the same "BrowsingHistory" name.
            // Changing one without the other would split where this screen's cached data is
            // stored.
            return BrowsingHistoryServiceCache(
                loginService,
                CachePreferences(context, "BrowsingHistory"),
                CacheManager(cacheProvider, "BrowsingHistory", true, true)
            )
        }

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideServiceNetwork(bffApi: BffApi): BrowsingHistoryServiceNetwork {
            // BffApi comes from outside this module, and this service only wraps it for the
            // repository.
            return BrowsingHistoryServiceNetwork(bffApi)
        }
    }
}
