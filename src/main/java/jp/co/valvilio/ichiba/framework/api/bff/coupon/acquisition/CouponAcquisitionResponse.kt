/*
 * Outer Gson envelope of the coupon acquisition response, with a body object and a status string
 * that are both null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAcquisitionResponse(

    @SerializedName("body")
    val body: CouponAcquisitionResponseBody? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable
