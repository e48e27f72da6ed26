/*
 * Dagger subcomponent, scoped to an activity, that uses the bindings of ItemCategoryDetailModule
 * to fill the injected fields of an ItemCategoryDetailFragment.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail.ItemCategoryDetailFragment

@ActivityScope
@Subcomponent(modules = [ItemCategoryDetailModule::class])
interface ItemCategoryDetailComponent : AppComponent {

    fun inject(itemCategoriesItemDetailFragment: ItemCategoryDetailFragment)
}
