/*
 * Dagger subcomponent with activity scope that injects PurchaseOverlayFragment using
 * PurchaseOverlayModule, and that also exposes everything AppComponent declares.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay.dagger

import dagger.Subcomponent

import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragment

@ActivityScope
@Subcomponent(modules = [PurchaseOverlayModule::class])
interface PurchaseOverlayComponent : AppComponent {
    fun inject(fragment: PurchaseOverlayFragment)
}
