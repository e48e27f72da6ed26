/*
 * Wraps one shop coupon list entry as an indexable, parcelable item, so the coupon list can hold
 * it and save it in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.coupon.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.coupon.ShopCouponListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CouponAdapterItem(
    val data: ShopCouponListItem
) : Indexable, Parcelable
