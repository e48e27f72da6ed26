/*
 * Dagger subcomponent at activity scope that adds the recommend-item module and the popup-menu
 * module on top of AppComponent, then injects them into the browsing-history recommend fragment.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.BrowsingHistoryRecommendItemFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@[Subcomponent(modules = [
    BrowsingHistoryRecommendItemModule::class,
    PopupMenuModule::class
]) ActivityScope]
interface BrowsingHistoryRecommendItemComponent : AppComponent {

    fun inject(fragment: BrowsingHistoryRecommendItemFragment)
}
