/*
 * Dagger wiring for product search: one activity-scoped chain from BffApi to
 * ProductSearchServiceNetwork to ProductSearchRepository, plus ProductSearchViewModel entered in
 * the ViewModel multibinding map.
 */
package jp.co.valvilio.ichiba.product.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.product.ProductSearchViewModel
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepositoryImpl
import jp.co.valvilio.ichiba.product.service.ProductSearchServiceNetwork

import kotlin.jvm.JvmStatic

@Module
abstract class ProductSearchModule {
    /**
     * Puts ProductSearchViewModel into the map of ViewModel bindings under its own class key, so
     * code that looks that map up by class gets this view model.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ProductSearchViewModel::class)
    abstract fun bindViewModel(viewModel: ProductSearchViewModel): ViewModel

    @Module
    companion object {
        /**
         * Scoped, so within one component a single network service is created and reused by the
         * repository below.
         */
        @ActivityScope
        @JvmStatic
        @Provides
        fun provideServiceNetwork(bffApi: BffApi): ProductSearchServiceNetwork {
            return ProductSearchServiceNetwork(bffApi)
        }

        /**
         * Callers see only the ProductSearchRepository interface; the implementation gets the same
         * scoped network service.
         */
        @ActivityScope
        @JvmStatic
        @Provides
        fun provideRepository(productSearchServiceNetwork: ProductSearchServiceNetwork): ProductSearchRepository {
            return ProductSearchRepositoryImpl(networkService = productSearchServiceNetwork)
        }
    }
}
