/*
 * Activity-scoped Dagger subcomponent that joins the item-recommendation bindings with the
 * popup-menu bindings and injects the recommendation fragment's fields.
 */
package jp.co.valvilio.ichiba.itemrecommendation.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(
    modules = [
        ItemRecommendationModule::class,
        PopupMenuModule::class
    ]
)
interface ItemRecommendationComponent : AppComponent {
    fun inject(fragment: ItemRecommendationFragment)
}
