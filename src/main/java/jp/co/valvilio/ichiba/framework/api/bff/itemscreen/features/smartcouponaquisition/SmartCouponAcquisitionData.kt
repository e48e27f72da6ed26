/*
 * Carries an ad redirect URL and a raw acquisition result string from JSON, and turns that string
 * into a CouponAcquisitionResult when asked.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CouponAcquisitionResult
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartCouponAcquisitionData(
    @SerializedName("adRedirectUrl") val adRedirectUrl: String? = null,
    @SerializedName("acqResult") val acqResult: String? = null
) : Parcelable {
    /**
     * Parses again on every call rather than caching; a null acqResult is passed straight to
     * CouponAcquisitionResult.parse, which decides what null yields.
     */
    @IgnoreTestReportGenerated(reason = "This is just wrapper")
    fun getCouponAcquisitionResult(): CouponAcquisitionResult = CouponAcquisitionResult.parse(acqResult)
}
