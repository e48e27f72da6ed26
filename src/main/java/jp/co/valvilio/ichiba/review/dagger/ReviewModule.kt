/*
 * Builds the review feature's object graph for ReviewComponent. View models go into a multibound
 * map keyed by their class, where a factory elsewhere can look them up. The companion supplies the
 * data layer, where ReviewRepositoryImpl is assembled from a local service, a network service over
 * BffApi and a cache service. Context, LoginService, CacheProvider and BffApi are not provided
 * here, so a parent graph must bind them. Every binding is ActivityScope, so each is created once
 * per component instance.
 */
package jp.co.valvilio.ichiba.review.dagger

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
import jp.co.valvilio.ichiba.review.item.ReviewItemFragmentViewModel
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragmentViewModel
import jp.co.valvilio.ichiba.review.main.ReviewMainFragmentViewModel
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragmentViewModel
import jp.co.valvilio.ichiba.review.repository.ReviewRepository
import jp.co.valvilio.ichiba.review.repository.ReviewRepositoryImpl
import jp.co.valvilio.ichiba.review.services.ReviewMainServiceLocal
import jp.co.valvilio.ichiba.review.services.ReviewServiceCache
import jp.co.valvilio.ichiba.review.services.ReviewServiceNetwork
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragmentViewModel
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragmentViewModel
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragmentViewModel
import jp.co.valvilio.sdtd.user.LoginService
import kotlin.jvm.JvmStatic

/**
 * Review module to provide services and dependencies through Dagger.
 *
 */
@Module
abstract class ReviewModule {

    /**
     * Binds generates no factory body, so Dagger constructs the concrete view model itself and
     * needs an injectable constructor. Repeating a ViewModelKey across these entries would clash
     * in the map.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewMainFragmentViewModel::class)
    abstract fun bindMainFragmentViewModel(viewModel: ReviewMainFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewShopMainFragmentViewModel::class)
    abstract fun bindShopMainFragmentViewModel(viewModel: ReviewShopMainFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewShopFilterFragmentViewModel::class)
    abstract fun bindShopFilterFragmentViewModel(viewModel: ReviewShopFilterFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewShopFragmentViewModel::class)
    abstract fun bindShopFragmentViewModel(viewModel: ReviewShopFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewMediaFragmentViewModel::class)
    abstract fun bindMediaFragmentViewModel(viewModel: ReviewMediaFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewItemFragmentViewModel::class)
    abstract fun bindItemFragmentViewModel(viewModel: ReviewItemFragmentViewModel): ViewModel

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ReviewItemFilterFragmentViewModel::class)
    abstract fun bindItemFilterFragmentViewModel(viewModel: ReviewItemFilterFragmentViewModel): ViewModel

    /**
     * Provides methods cannot sit beside abstract Binds methods unless they are static. That is
     * why they live in this companion, marked as a module, with JvmStatic methods.
     */
    @Module
    companion object {

        /**
         * The local service is built from whichever Context the parent graph binds, and that
         * choice decides what it holds for the life of this scoped object.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideMainServiceLocal(context: Context): ReviewMainServiceLocal {
            return ReviewMainServiceLocal(context)
        }

        /**
         * The repository receives the same scoped service instances that any other consumer in
         * this component gets.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideReviewRepository(
            mainServiceLocal: ReviewMainServiceLocal,
            serviceNetwork: ReviewServiceNetwork,
            serviceCache: ReviewServiceCache
        ): ReviewRepository {
            return ReviewRepositoryImpl(
                mainServiceLocal,
                serviceNetwork,
                serviceCache
            )
        }

        @ActivityScope
        @Provides
        @JvmStatic
        fun provideServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): ReviewServiceCache {
            // Both the preferences store and the cache manager are created fresh on each call
            // under the name "Review". Scoping is what limits this to a single pair per component.
            return ReviewServiceCache(
                loginService,
                CachePreferences(context, "Review"),
                CacheManager(cacheProvider, "Review", true, true)
            )
        }

        /**
         * The network service only wraps BffApi, which is supplied from outside this module.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideServiceNetwork(
            bffApi: BffApi
        ): ReviewServiceNetwork {
            return ReviewServiceNetwork(bffApi)
        }
    }
}
