/*
 * Pairs a coupon payload with an optional error, plus checks to run before reading the coupons.
 */
package jp.co.valvilio.ichiba.bff.shop.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCouponInfo(
    @SerializedName("data")
    val data: ShopCouponData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    fun hasError(): Boolean = error != null
    /**
     * True only with no error and a non-empty list, and a list holding just null still counts as
     * non-empty.
     */
    fun isCouponAvailable(): Boolean = !hasError() && !isResponseEmpty()
    fun isResponseEmpty(): Boolean = data?.coupons.isNullOrEmpty()
}
