/*
 * Carries the shop's coupon list from JSON; the list and each entry may be null.
 */
package jp.co.valvilio.ichiba.bff.shop.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCouponData(
    @SerializedName("coupons")
    val coupons: List<ShopCouponListItem?>? = null
) : Parcelable
