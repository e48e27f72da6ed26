/*
 * Binds PurchaseOverlayFragmentViewModel into Dagger's multibound ViewModel map, keyed by its
 * class through ViewModelKey and scoped to the activity, while Dagger builds the instance from its
 * @Inject constructor.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.dagger

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragmentViewModel

@Module
abstract class PurchaseOverlayModule {
    @Binds
    @IntoMap
    @ViewModelKey(PurchaseOverlayFragmentViewModel::class)
    @ActivityScope
    abstract fun bindViewModel(viewModel: PurchaseOverlayFragmentViewModel): ViewModel
}
