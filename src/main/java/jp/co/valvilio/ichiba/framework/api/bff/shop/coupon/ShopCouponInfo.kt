package jp.co.valvilio.ichiba.framework.api.bff.shop.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

/**
 * Coupons count as available only when error is null and data.coupons is non-null and non-empty; a
 * missing data block counts as empty.
 */
@Parcelize
data class ShopCouponInfo(
    @SerializedName("data")
    val data: ShopCouponData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * Checks if the api error
     */
    fun hasError() = error != null

    /**
     * Checks if the api has any coupons to show
     */
    fun isResponseEmpty() = data?.coupons.isNullOrEmpty()

    /**
     * Checks if the api has error and if it has any coupons
     */
    fun isCouponAvailable() = hasError().not() && isResponseEmpty().not()
}
