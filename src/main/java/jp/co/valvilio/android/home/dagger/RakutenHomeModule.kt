/*
 * Binds RakutenHomeViewModel into Dagger's ViewModel multibinding map, keyed by its class through
 * ViewModelKey and activity-scoped, so the abstract method needs no body.
 */
package jp.co.valvilio.android.home.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.android.home.RakutenHomeViewModel
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey

@Module
internal abstract class RakutenHomeModule {
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(RakutenHomeViewModel::class)
    abstract fun bindViewModel(viewModel: RakutenHomeViewModel): ViewModel
}
