/*
 * Parcelable input for a bookmark coupon navigation, carrying the shop, an optional item, the
 * coupon list and two tracking params so they can be passed in an Intent or Bundle.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * sbmItemId and shopCode default to null and may be omitted, while shopId and both tracking params
 * must be passed explicitly, even when null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkCouponNavigatorParam(
    val sbmItemId: Int? = null,
    val shopId: Int?,
    val shopCode: String? = null,
    val coupons: List<CouponsItem>,
    val pvTrackingParam: TrackingParam?,
    val acquireTrackingParam: TrackingParam?
) : Parcelable
