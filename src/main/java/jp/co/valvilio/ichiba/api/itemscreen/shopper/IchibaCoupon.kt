/*
 * Describes one coupon shown to a shopper, decoded by Gson from the JSON keys named in the
 * annotations. Every property is nullable and defaults to null, so missing keys stay null. The
 * start and end dates stay as unparsed strings.
 */
package jp.co.valvilio.ichiba.api.itemscreen.shopper

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so changing the property
 * list changes the parcel layout with no manual steps.
 */
@Parcelize
data class IchibaCoupon(
    @SerializedName("couponId")
    var couponId: Int? = null,
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @SerializedName("couponName")
    var couponName: String? = null,
    @SerializedName("discountTitle")
    var discountTitle: String? = null,
    @SerializedName("acquired")
    var isAcquired: Boolean? = null,
    @SerializedName("couponStartDate")
    var couponStartDate: String? = null,
    @SerializedName("couponEndDate")
    var couponEndDate: String? = null,
    @SerializedName("termsOfUse")
    var termsOfUse: String? = null,
    @SerializedName("couponServiceId")
    var couponServiceId: Int? = null,
    @SerializedName("couponServiceLabel")
    var couponServiceLabel: String? = null
) : Parcelable
