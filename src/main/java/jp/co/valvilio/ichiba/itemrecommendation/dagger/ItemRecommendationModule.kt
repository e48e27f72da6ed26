/*
 * Builds the recommendation screen's dependency chain. BffApi is wrapped in
 * ItemRecommendationServiceNetwork, which is handed to ItemRecommendationRepositoryImpl. The
 * fragment's view model is added to the ViewModel map under its own class key.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragmentViewModel
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepository
import jp.co.valvilio.ichiba.itemrecommendation.repository.ItemRecommendationRepositoryImpl
import jp.co.valvilio.ichiba.itemrecommendation.services.ItemRecommendationServiceNetwork

@Module
abstract class ItemRecommendationModule {

    /**
     * Adds the view model to the multibound ViewModel map keyed by its class, so a map-based
     * factory can create it. Dagger must also be able to build ItemRecommendationFragmentViewModel
     * itself.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(ItemRecommendationFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: ItemRecommendationFragmentViewModel): ViewModel

    @Module
    companion object {
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideServiceNetwork(
            bffApi: BffApi
        ): ItemRecommendationServiceNetwork {
            return ItemRecommendationServiceNetwork(bffApi)
        }

        /**
         * Activity scoped like the service network, so each subcomponent instance shares one
         * repository built on one service network.
         */
        @ActivityScope
        @Provides
        @JvmStatic
        fun provideRepository(
            serviceNetwork: ItemRecommendationServiceNetwork
        ): ItemRecommendationRepository {
            return ItemRecommendationRepositoryImpl(serviceNetwork)
        }
    }
}
