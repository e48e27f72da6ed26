/*
 * Registers each bookmark screen's ViewModel in Dagger's map multibinding, keyed by its class
 * through ViewModelKey, so that a factory holding the map can create the ViewModel a fragment asks
 * for. Including BookmarkModule brings the repository and service providers into any component
 * that installs this module, and BookmarkComponent does so.
 */
package jp.co.valvilio.ichiba.bookmark.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragmentViewModel
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragmentViewModel
import jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragmentViewModel
import jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragmentViewModel
import jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragmentViewModel
import jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragmentViewModel
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey

@Module(includes = [BookmarkModule::class])
abstract class BookmarkViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkShopFragmentViewModel::class)
    @ActivityScope
    abstract fun bindShopFragmentViewModel(viewModel: BookmarkShopFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkMainFragmentViewModel::class)
    @ActivityScope
    abstract fun bindMainFragmentViewModel(viewModel: BookmarkMainFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkMemoItemFragmentViewModel::class)
    @ActivityScope
    abstract fun bindMemoItemViewModel(viewModel: BookmarkMemoItemFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkListItemSelectFragmentViewModel::class)
    @ActivityScope
    abstract fun bindListItemSelectViewModel(viewModel: BookmarkListItemSelectFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkListItemMoveFragmentViewModel::class)
    @ActivityScope
    abstract fun bindListItemMoveViewModel(viewModel: BookmarkListItemMoveFragmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookmarkItemFragmentViewModel::class)
    @ActivityScope
    abstract fun bindItemFragmentViewModel(viewModel: BookmarkItemFragmentViewModel): ViewModel

}
