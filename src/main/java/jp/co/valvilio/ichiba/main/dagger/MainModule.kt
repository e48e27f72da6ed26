/*
 * Dagger module that puts MainActivityViewModel, built through its @Inject constructor, into the
 * ViewModel map under its own class key. It also pulls in DeepLinkModule's bindings.
 */
package jp.co.valvilio.ichiba.main.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.deeplink.dagger.DeepLinkModule
import jp.co.valvilio.ichiba.main.MainActivityViewModel

@Module(
    includes = [DeepLinkModule::class]
)
abstract class MainModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(MainActivityViewModel::class)
    abstract fun bindViewModel(viewModel: MainActivityViewModel): ViewModel
}
