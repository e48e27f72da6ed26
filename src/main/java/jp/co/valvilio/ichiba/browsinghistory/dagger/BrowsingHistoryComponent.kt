/*
 * Dagger subcomponent, scoped with ActivityScope, that combines BrowsingHistoryModule and
 * PopupMenuModule and injects the shop, item and main browsing history fragments. Each fragment
 * gets one bindings instance per component.
 */
package jp.co.valvilio.ichiba.browsinghistory.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.browsinghistory.item.BrowsingHistoryItemFragment
import jp.co.valvilio.ichiba.browsinghistory.main.BrowsingHistoryMainFragment
import jp.co.valvilio.ichiba.browsinghistory.shop.BrowsingHistoryShopFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

/**
 * Browsing History component
 */
@Subcomponent(modules = [BrowsingHistoryModule::class, PopupMenuModule::class])
@ActivityScope
interface BrowsingHistoryComponent : AppComponent {
    /**
     * A fragment must call its inject method before touching its injected fields, because these
     * members-injection methods only fill fields at call time.
     */
    fun injectShopFragment(fragment: BrowsingHistoryShopFragment)
    fun injectItemFragment(fragment: BrowsingHistoryItemFragment)
    fun injectMainFragment(fragment: BrowsingHistoryMainFragment)
}
