package jp.co.valvilio.ichiba.api.common.item

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.coupon.CouponType
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so an instance can be built from a partial set of values.
 */
@Parcelize
data class IchibaSmartCoupon(
    // 商品ID / Item ID
    val itemId: Long? = null,
    // 商品名 / Item Name
    val itemName: String? = null,
    // 商品代表コード / Item Representative Code
    val itemCode: String? = null,
    // 商品代表価格 / Item Representative Price
    val itemPrice: Int? = null,
    // 商品メイン画像URL / Item Main Image URL
    val imageUrl: String? = null,
    // クーポン種類 / Coupon Type
    val discountType: CouponType? = null,
    // 値引額(割引率) / Discount Amount(Percentage)
    val discountAmount: Int? = null,
    // ショップID / Shop ID
    val shopId: Long? = null,
    // ショップ名 / Shop Name
    val shopName: String? = null,
    // クーポン有効期限 / Coupon Expired Date
    val dueDate: Long? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val scClid: String? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val scPgid: String? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val scMcid: String? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val vid: String? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val scSid: String? = null,
    // 広告トラッキング用パラメータ / Advertisement tracking parameter
    val scWcid: String? = null,
    private val _advertisingUrl: String? = null
) : IchibaAdItem, Parcelable {
    /**
     * Exposes the private constructor field through IchibaAdItem. As a constructor parameter it is
     * still written to the parcel.
     */
    override fun getAdvertisingUrl(): String? = _advertisingUrl
}
