/*
 * Unwraps the consumption tax payload, which holds one ConsumptionTax object.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.consumptiontax

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The property is read from the JSON key consumptionTaxMessage, so the Kotlin name can change
 * freely but the annotation value must match the server.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class ConsumptionTaxInfoData(
    @SerializedName("consumptionTaxMessage") val consumptionTax: ConsumptionTax? = null,
): Parcelable
