/*
 * Dagger module that puts the benefits status view model into the ViewModel map under its class
 * key, so a factory reading that map can create it.
 */
package jp.co.valvilio.ichiba.benefitsstatus.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragmentViewModel
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey

@Module
abstract class BenefitsStatusModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(BenefitsStatusFragmentViewModel::class)
    abstract fun bindViewModel(viewModel: BenefitsStatusFragmentViewModel): ViewModel

}
