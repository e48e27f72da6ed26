package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main.SkuMainFragmentViewModel

@Module
abstract class SkuModule {

    /**
     * Puts the view model in the ViewModel map under its class, so DaggerViewModelFactory can
     * build it by class.
     */
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(SkuMainFragmentViewModel::class)
    abstract fun bindSkuMainFragmentViewModel(viewModel: SkuMainFragmentViewModel): ViewModel
}
