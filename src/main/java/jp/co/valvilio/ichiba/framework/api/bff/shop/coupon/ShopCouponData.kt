package jp.co.valvilio.ichiba.framework.api.bff.shop.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * This class is a DTO object for holding the shop coupon draw api data
 */

@Parcelize
data class ShopCouponData @JvmOverloads constructor(
    @SerializedName("coupons")
    val coupons: List<ShopCouponListItem>? = null
) : Parcelable
