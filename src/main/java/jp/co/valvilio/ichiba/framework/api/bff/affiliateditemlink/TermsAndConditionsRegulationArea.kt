/*
 * Holds the terms-and-conditions area of an affiliated item link: a body text plus link text and
 * URL pairs for affiliate terms and privacy protection, each read by Gson from the same-named JSON
 * key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so an absent key leaves it null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TermsAndConditionsRegulationArea(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("affiliateTermsLinkText")
    val affiliateTermsLinkText: String? = null,
    @SerializedName("affiliateTermsLinkUrl")
    val affiliateTermsLinkUrl: String? = null,
    @SerializedName("privacyProtectionLinkText")
    val privacyProtectionLinkText: String? = null,
    @SerializedName("privacyProtectionUrl")
    val privacyProtectionUrl: String? = null
) : Parcelable
