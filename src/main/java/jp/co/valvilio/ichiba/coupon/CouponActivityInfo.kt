package jp.co.valvilio.ichiba.coupon

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.itemscreen.shopper.IchibaCoupon
import kotlinx.parcelize.Parcelize

/**
 * What the coupon list screen was opened for: the item (or bookmark) and shop whose coupons it
 * lists, and the page name and referrer its tracking sends. The screen hands it back with its
 * result, so the caller can tell which entry's coupons changed.
 */
@Parcelize
data class CouponActivityInfo(
    val itemId: Int,
    val shopId: Int,
    val couponList: List<IchibaCoupon>,
    val target: String,
    val trackerKey: TrackerKey,
    val referrer: String,
    val contentsPos: Int? = null
) : Parcelable {

    /**
     * Whether [itemId] holds an item's id or a shop's.
     */
    enum class TrackerKey {
        ItemId,
        ShopId
    }
}
