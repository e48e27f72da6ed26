/*
 * Puts ItemCategoryDetailViewModel into Dagger's ViewModel map, keyed by its class, for the
 * category detail component.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.common.dagger.ViewModelKey
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailViewModel

/**
 * Module for the [ItemCategoryDetailComponent].
 */
@Module
abstract class ItemCategoryDetailModule {

    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(ItemCategoryDetailViewModel::class)
    abstract fun bindViewModel(detailViewModel: ItemCategoryDetailViewModel): ViewModel
}
