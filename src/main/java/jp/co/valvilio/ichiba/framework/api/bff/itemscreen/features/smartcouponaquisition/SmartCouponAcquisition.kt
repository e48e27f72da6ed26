/*
 * Pairs a coupon acquisition payload with a BFFFeatureError, mapped by Gson from the "data" and
 * "error" keys and made parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.smartcouponaquisition

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Neither field is required, so callers must handle data, error, both or neither being null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SmartCouponAcquisition(
    @SerializedName("data") val data: SmartCouponAcquisitionData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
