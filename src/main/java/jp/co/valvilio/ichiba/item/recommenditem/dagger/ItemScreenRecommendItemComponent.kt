/*
 * Dagger subcomponent in ActivityScope that adds the recommend-item ViewModel bindings and the
 * popup-menu module on top of AppComponent, and injects ItemScreenRecommendItemFragment.
 */
package jp.co.valvilio.ichiba.item.recommenditem.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@Subcomponent(
    modules = [
        ItemScreenRecommendItemModule::class,
        PopupMenuModule::class
    ]
)
@ActivityScope
interface ItemScreenRecommendItemComponent : AppComponent {

    /**
     * Fills the fragment's injected members, which stay unset until this is called.
     */
    fun inject(fragment: ItemScreenRecommendItemFragment)
}
