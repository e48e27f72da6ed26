package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Terms and conditions areas returned with an affiliated link response
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class AffiliatedTermsAndConditions(
    @SerializedName("mainArea")
    val mainArea: TermsAndConditionsMainArea? = null,
    @SerializedName("regulationArea")
    val regulationArea: TermsAndConditionsRegulationArea? = null
) : Parcelable
