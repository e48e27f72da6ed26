package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each link text and its URL are separate nullable fields, so either one can be present without
 * the other.
 */
@Parcelize
data class RegulationAreaData(
    @ApiFieldName(name = "text")
    val text: String? = null,
    @ApiFieldName(name = "affiliateTermsLinkText")
    val affiliateTermsLinkText: String? = null,
    @ApiFieldName(name = "affiliateTermsLinkUrl")
    val affiliateTermsLinkUrl: String? = null,
    @ApiFieldName(name = "privacyProtectionLinkText")
    val privacyProtectionLinkText: String? = null,
    @ApiFieldName(name = "privacyProtectionUrl")
    val privacyProtectionUrl: String? = null
) : Parcelable
