/*
 * Wraps a SmartCouponItem as a parcelable, indexable list item whose equality comes from the data
 * class.
 */
package jp.co.valvilio.ichiba.feature.top.sections.smartcoupon.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TopSmartCouponAdapterItem(
    val data: SmartCouponItem
): Parcelable, Indexable {
    /**
     * The index is the decimal hashCode of the wrapped item, so equal coupon items always share an
     * index.
     */
    override fun getIndex(): String = data.hashCode().toString()
}
