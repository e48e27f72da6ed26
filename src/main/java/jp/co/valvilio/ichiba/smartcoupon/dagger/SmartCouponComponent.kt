/*
 * Dagger subcomponent, scoped per activity, that installs the smart coupon module and injects
 * dependencies into the smart coupon fragment.
 */
package jp.co.valvilio.ichiba.smartcoupon.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.smartcoupon.SmartCouponFragment

@Subcomponent(
    modules = [SmartCouponModule::class]
)
@ActivityScope
interface SmartCouponComponent : AppComponent {
    fun inject(fragment: SmartCouponFragment)
}
