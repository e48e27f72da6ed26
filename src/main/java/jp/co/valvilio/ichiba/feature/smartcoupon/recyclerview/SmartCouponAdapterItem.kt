/*
 * Wraps a SmartCoupon as a parcelable recycler item whose index is the data class hash code, so
 * two items holding equal coupons report the same index.
 */
package jp.co.valvilio.ichiba.feature.smartcoupon.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.coupon.SmartCoupon
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SmartCouponAdapterItem(val data: SmartCoupon) : Indexable, Parcelable {
    override fun getIndex(): String = hashCode().toString()
}
