/*
 * Dagger module that puts JSEventBannerFragmentViewModel into the multibound ViewModel map under
 * its class key, so code reading that map can create it by class.
 */
package jp.co.valvilio.ichiba.jseventbanner.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.jseventbanner.JSEventBannerFragmentViewModel

@Module
abstract class JSEventBannerModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(JSEventBannerFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: JSEventBannerFragmentViewModel): ViewModel
}
