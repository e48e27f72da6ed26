/*
 * Registers RecommendBannerFragmentViewModel as an entry in Dagger's ViewModel multibinding map,
 * keyed by its class, for components that include this module.
 */
package jp.co.valvilio.ichiba.recommendbanner.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragmentViewModel

@Module
abstract class RecommendBannerModule {
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(RecommendBannerFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: RecommendBannerFragmentViewModel): ViewModel
}
