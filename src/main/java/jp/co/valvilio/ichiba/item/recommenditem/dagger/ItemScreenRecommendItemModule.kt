/*
 * Dagger module that puts ItemScreenRecommendItemFragmentViewModel into the ViewModel multibinding
 * map, keyed by its class through ViewModelKey.
 */
package jp.co.valvilio.ichiba.item.recommenditem.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragmentViewModel

@Module
abstract class ItemScreenRecommendItemModule {

    /**
     * With Binds, Dagger takes the parameter from the graph and only exposes it as ViewModel, and
     * ActivityScope keeps one instance per component.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(ItemScreenRecommendItemFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: ItemScreenRecommendItemFragmentViewModel): ViewModel
}
