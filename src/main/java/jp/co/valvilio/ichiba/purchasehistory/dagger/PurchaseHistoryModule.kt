/*
 * Supplies the purchase history dependencies to the activity-scoped subcomponent. ViewModels are
 * bound into a map keyed by their class through ViewModelKey. The companion provides the network
 * service, the cached service and a repository that combines the two. Because every binding is
 * ActivityScope, one component instance gives the same service, cache and repository objects to
 * all of its injection targets.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger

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
import jp.co.valvilio.ichiba.event.dagger.EventModule
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragmentViewModel
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialogViewModel
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepositoryImpl
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragmentViewModel
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceCache
import jp.co.valvilio.ichiba.purchasehistory.services.PurchaseHistoryServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module(includes = [EventModule::class])
abstract class PurchaseHistoryModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(PurchaseHistoryFragmentViewModel::class)
    abstract fun bindPurchaseHistoryFragmentViewModel(viewModel: PurchaseHistoryFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(PurchaseHistoryInfoDialogViewModel::class)
    abstract fun bindPurchaseHistoryInfoDialogViewModel(viewModel: PurchaseHistoryInfoDialogViewModel): ViewModel

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(PurchaseHistorySearchFragmentViewModel::class)
    abstract fun bindPurchaseHistorySearchFragmentViewModel(viewModel: PurchaseHistorySearchFragmentViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @JvmStatic
        @ActivityScope
        fun providePurchaseHistoryServiceNetwork(bffApi: BffApi): PurchaseHistoryServiceNetwork =
            PurchaseHistoryServiceNetwork(bffApi)

        /**
         * The cache preferences and the cache manager share the name "PurchaseHistory", and the
         * login service is also passed to the cache service.
         */
        @Provides
        @JvmStatic
        @ActivityScope
        fun providePurchaseHistoryServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): PurchaseHistoryServiceCache =
            PurchaseHistoryServiceCache(
                loginService,
                CachePreferences(context, "PurchaseHistory"),
                CacheManager(cacheProvider,"PurchaseHistory", true, true)
            )

        /**
         * The repository receives the scoped network and cache services, so it uses the same
         * instances that other injections from this component get.
         */
        @Provides
        @JvmStatic
        @ActivityScope
        fun providePurchaseHistoryRepository(
            serviceNetwork: PurchaseHistoryServiceNetwork,
            serviceCache: PurchaseHistoryServiceCache
        ): PurchaseHistoryRepository =
            PurchaseHistoryRepositoryImpl(serviceNetwork, serviceCache)
    }
}
