/*
 * Dagger subcomponent that injects the three shipping-details fragments. It takes bindings from
 * ShippingDetailsModule and, through AppComponent, from the parent graph, and its @ActivityScope
 * bindings are shared only within one instance of it.
 */
package jp.co.valvilio.ichiba.shippingdetails.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment
import jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment
import jp.co.valvilio.ichiba.shippingdetails.prefecture.ShippingDetailsPrefectureSelectFragment

@ActivityScope
@Subcomponent(modules = [ShippingDetailsModule::class])
interface ShippingDetailsComponent : AppComponent {

    fun injectPrefectureSelectFragment(fragment: ShippingDetailsPrefectureSelectFragment)

    fun injectShippingDetailsFragment(fragment: ShippingDetailsFragment)

    fun injectInfoFragment(fragment: ShippingDetailsInfoFragment)
}
