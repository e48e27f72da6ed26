/*
 * Gson-mapped, parcelable "coupons" array; the list and each of its entries may be null.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.coupon

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponInfoData(
    @SerializedName("coupons")
    val coupons: List<Coupons?>? = null,
) : Parcelable
