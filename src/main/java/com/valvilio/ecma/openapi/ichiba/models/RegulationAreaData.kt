/*
 * Carries a regulation text plus link texts and URLs for affiliate terms and privacy protection,
 * read by Moshi from JSON keys of the same names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null.
 */
@Parcelize
data class RegulationAreaData(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "affiliateTermsLinkText")
    val affiliateTermsLinkText: String? = null,
    @Json(name = "affiliateTermsLinkUrl")
    val affiliateTermsLinkUrl: String? = null,
    @Json(name = "privacyProtectionLinkText")
    val privacyProtectionLinkText: String? = null,
    @Json(name = "privacyProtectionUrl")
    val privacyProtectionUrl: String? = null
) : Parcelable
