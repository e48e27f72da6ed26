/*
 * Payload of a coupon acquisition result. The JSON key resultDetails fills results, and isAcquired
 * may be true, false or null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAcquisitionInfoData(

    @SerializedName("isAcquired")
    val isAcquired: Boolean? = null,

    @SerializedName("resultDetails")
    val results: List<CouponAcquisitionResult>? = null

) : Parcelable
