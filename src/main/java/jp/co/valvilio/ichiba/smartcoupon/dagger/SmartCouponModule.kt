/*
 * Dagger module that contributes the smart coupon fragment view model to the ViewModel map, keyed
 * by its class, so a map-backed factory can create it.
 */
package jp.co.valvilio.ichiba.smartcoupon.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragmentViewModel

@Module
abstract class SmartCouponModule {
    @Binds
    @IntoMap
    @ViewModelKey(SmartCouponFragmentViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: SmartCouponFragmentViewModel): ViewModel
}
