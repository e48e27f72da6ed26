/*
 * Parcelable Gson model holding the "coupons" list; both the list and each of its entries may be
 * null.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopCouponData(
    @SerializedName("coupons")
    val coupons: List<ShopCouponListItem?>? = null
) : Parcelable
