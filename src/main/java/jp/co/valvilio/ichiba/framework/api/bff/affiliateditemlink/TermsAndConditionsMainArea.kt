package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Main Area data contained into terms and conditions
 */
@IgnoreTestReportGenerated("There is nothing to test")
@Parcelize
data class TermsAndConditionsMainArea(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("affiliateLinkText")
    val affiliateLinkText: String? = null,
    @SerializedName("affiliateLinkUrl")
    val affiliateLinkUrl: String? = null
) : Parcelable
