/*
 * Collects the item detail ViewModels into a Dagger map keyed by ViewModel class and pulls in the
 * modules their dependencies come from, cart bindings included. ItemDetailComponent installs this
 * module, so this is where that graph gets its ViewModels and cart helpers.
 */
package jp.co.valvilio.ichiba.item.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.ads.dagger.AdsModule
import jp.co.valvilio.ichiba.browsinghistory.dagger.BrowsingHistoryModule
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.event.dagger.EventModule
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragmentViewModel
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoFragmentViewModel
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@Module(includes = [
    PopupMenuModule::class,
    BrowsingHistoryModule::class,
    EventModule::class,
    AdsModule::class,
    CartModule::class
])
abstract class ItemDetailViewModelModule {

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ItemDetailMainFragmentViewModel::class)
    abstract fun bindItemDetailMainFragmentViewModel(
        viewModel: ItemDetailMainFragmentViewModel
    ): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ItemInfoFragmentViewModel::class)
    abstract fun bindItemInfoFragmentViewModel(viewModel: ItemInfoFragmentViewModel): ViewModel

    @Binds
    @ActivityScope
    @IntoMap
    @ViewModelKey(ShopInfoFragmentViewModel::class)
    abstract fun bindShopInfoFragmentViewModel(viewModel: ShopInfoFragmentViewModel): ViewModel
}
