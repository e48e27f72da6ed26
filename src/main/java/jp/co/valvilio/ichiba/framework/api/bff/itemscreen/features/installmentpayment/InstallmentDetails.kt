/*
 * Holds the installment summary for an item, read from the JSON keys named by each SerializedName.
 * It can be passed between Android components as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter defaults to null, so this can be built with no arguments, and any of
 * the four values may be absent.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class InstallmentDetails(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("hasPriceRange") val hasPriceRange: Boolean? = null,
    @SerializedName("numberOfInstallments") val numberOfInstallments: Int? = null,
    @SerializedName("additionalFeeDisclaimerText") val additionalFeeDisclaimerText: String? = null,
) : Parcelable
