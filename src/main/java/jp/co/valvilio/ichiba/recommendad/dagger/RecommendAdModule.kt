/*
 * Binds RecommendAdFragmentViewModel into Dagger's multibound ViewModel map under its own class
 * key, so a map-backed factory can create it within this activity-scoped module.
 */
package jp.co.valvilio.ichiba.recommendad.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.recommendad.RecommendAdFragmentViewModel

@Module
abstract class RecommendAdModule {

    @ActivityScope
    @ViewModelKey(RecommendAdFragmentViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindViewModel(viewModel: RecommendAdFragmentViewModel): ViewModel
}
