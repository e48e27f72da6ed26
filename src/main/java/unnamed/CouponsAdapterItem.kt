/*
 * Wraps one coupon as a recycler adapter item, using its coupon id's string form as the item's
 * index.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CouponsAdapterItem(
    val coupon: Coupons,
) : Indexable {
    override fun getIndex(): String = coupon.couponId.toString()
}
