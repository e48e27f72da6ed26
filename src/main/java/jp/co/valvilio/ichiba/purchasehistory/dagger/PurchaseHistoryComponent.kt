/*
 * An activity-scoped Dagger subcomponent that injects the purchase history fragments, the info
 * dialog and the delivery status widget. It takes its bindings from PurchaseHistoryModule and
 * PopupMenuModule, so every target injected through one instance of this component shares the
 * objects those modules mark ActivityScope.
 */
package jp.co.valvilio.ichiba.purchasehistory.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.purchasehistory.PurchaseHistoryFragment
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget
import jp.co.valvilio.ichiba.purchasehistory.info.PurchaseHistoryInfoDialog
import jp.co.valvilio.ichiba.purchasehistory.search.PurchaseHistorySearchFragment
import jp.co.valvilio.ichiba.widget.popupmenu.dagger.PopupMenuModule

@ActivityScope
@Subcomponent(modules = [PurchaseHistoryModule::class, PopupMenuModule::class])
interface PurchaseHistoryComponent : AppComponent {
    fun injectPurchaseHistoryFragment(fragment: PurchaseHistoryFragment)
    fun injectPurchaseHistoryInfoDialog(fragment: PurchaseHistoryInfoDialog)
    fun injectPurchaseHistorySearchFragment(fragment: PurchaseHistorySearchFragment)
    fun injectDeliveryStatusWidget(view: DeliveryStatusWidget)
}
