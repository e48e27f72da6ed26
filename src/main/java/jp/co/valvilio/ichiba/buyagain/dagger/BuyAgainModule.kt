package jp.co.valvilio.ichiba.buyagain.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.buyagain.BuyAgainFragmentViewModel
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey

/**
 * Adds the fragment view model to the injected ViewModel map under its own class, so it can be
 * looked up by class.
 */
@Module
abstract class BuyAgainModule {
    /**
     * Bind viewModel to be constructed with map multi binding
     *
     * @param viewModel View Model instance
     * @return view model
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(BuyAgainFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: BuyAgainFragmentViewModel): ViewModel
}
