/*
 * Wraps the consumption tax block of the item-screen response, pairing an optional
 * ConsumptionTaxInfoData payload with an optional BFFFeatureError, and is Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.consumptiontax

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Gson fills the fields from the "data" and "error" keys, and a missing key leaves null.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class ConsumptionTaxInfo(
    @SerializedName("data") val data: ConsumptionTaxInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
): Parcelable
