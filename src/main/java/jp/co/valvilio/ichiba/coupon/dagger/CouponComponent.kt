/*
 * Dagger subcomponent in activity scope that installs CouponModule and injects CouponFragment,
 * while inheriting every binding AppComponent exposes.
 */
package jp.co.valvilio.ichiba.coupon.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.coupon.CouponFragment

@Subcomponent(modules = [CouponModule::class])
@ActivityScope
interface CouponComponent : AppComponent {
    /**
     * Inject [CouponFragment]
     */
    fun inject(couponFragment: CouponFragment)
}
