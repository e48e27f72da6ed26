/*
 * Wraps the installment payment payload for the item screen together with an optional feature
 * error, matching the data and error keys of the response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The data field is declared non-null and has no default, while error defaults to null when none
 * is supplied.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class InstallmentPaymentInfo(
    @SerializedName("data") val data: InstallmentPaymentInfoData,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable
