/*
 * Pairs the installment summary with its popup details for the item screen, and serves as the data
 * field of InstallmentPaymentInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both properties are declared non-null with no defaults, so each must be supplied when this is
 * constructed directly.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class InstallmentPaymentInfoData(
        @SerializedName("installmentDetails") val installmentDetails: InstallmentDetails,
        @SerializedName("installmentPopupDetails") val installmentPopupDetails: InstallmentPopupDetails
) : Parcelable
