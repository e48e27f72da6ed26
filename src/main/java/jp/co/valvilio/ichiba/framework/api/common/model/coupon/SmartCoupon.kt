/*
 * Holds one coupon's item, shop, discount and tracking values, each optional with a default, as a
 * parcelable value that can be passed wherever an ad item is expected.
 */
package jp.co.valvilio.ichiba.framework.api.common.model.coupon

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so the private URL is
 * carried too.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class SmartCoupon(
    val itemId: Long? = null,
    val itemName: String? = null,
    val itemCode:String? = null,
    val itemPrice: Int? = null,
    val hasPriceRange: Boolean = false,
    val imageUrl: String? = null,
    val discountType: CouponType? = null,
    val discountAmount:Int? = null,
    val shopId:Long? = null,
    val shopName: String? = null,
    val dueDate: Long? = null,
    val scClid:String? = null,
    val scPgid: String? = null,
    val scMcid: String? = null,
    val vid: String? = null,
    val scSid: String? = null,
    val scWcid: String? = null,
    private val _advertisingUrl: String? = null
) : IchibaAdItem, Parcelable {
    /**
     * Returns the private constructor value unchanged.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    override val advertisingUrl: String? get() = _advertisingUrl
}
