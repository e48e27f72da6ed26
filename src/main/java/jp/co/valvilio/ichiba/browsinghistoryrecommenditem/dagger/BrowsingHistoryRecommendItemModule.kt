/*
 * Dagger module that puts the browsing-history recommend view model into the multibound ViewModel
 * map under its class key. Because the binding is activity-scoped, one component instance always
 * returns the same view model.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragmentViewModel
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey

@Module
internal abstract class BrowsingHistoryRecommendItemModule {

    /**
     * Viewmodel
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(BrowsingHistoryRecommendItemFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: BrowsingHistoryRecommendItemFragmentViewModel): ViewModel
}
