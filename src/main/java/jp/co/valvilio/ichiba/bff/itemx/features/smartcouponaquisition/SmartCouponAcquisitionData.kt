/*
 * Holds a coupon acquisition payload: a redirect URL and the raw acqResult string, Parcelable for
 * Android components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.smartcouponaquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.itemx.type.CouponAcquisitionResult

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponAcquisitionData(
    @SerializedName("adRedirectUrl")
    val adRedirectUrl: String? = null,

    @SerializedName("acqResult")
    val acqResult: String? = null
): Parcelable {
    /**
     * Hands the raw, possibly null string to CouponAcquisitionResult.parse on every call; nothing
     * is cached.
     */
    fun getCouponAcquisitionResult(): CouponAcquisitionResult = CouponAcquisitionResult.parse(acqResult)
}
