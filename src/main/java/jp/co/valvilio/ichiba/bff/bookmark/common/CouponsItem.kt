/*
 * Holds one coupon read by Gson from JSON keys named after each property, and can be passed
 * between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.bookmark.common

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null; readers must handle null for each field, including acquired.
 */
@Parcelize
data class CouponsItem(
    @SerializedName("couponName")
    val couponName: String? = null,

    @SerializedName("discountTitle")
    val discountTitle: String? = null,

    @SerializedName("termsOfUse")
    val termsOfUse: String? = null,

    @SerializedName("couponEndDate")
    val couponEndDate: String? = null,

    @SerializedName("couponServiceLabel")
    val couponServiceLabel: String? = null,

    @SerializedName("couponId")
    val couponId: Int? = null,

    @SerializedName("couponServiceId")
    val couponServiceId: Int? = null,

    @SerializedName("couponCode")
    val couponCode: String? = null,

    @SerializedName("couponStartDate")
    val couponStartDate: String? = null,

    @SerializedName("acquired")
    val acquired: Boolean? = null
) : Parcelable
