/*
 * Carries a link result with status, error code, message and terms, each read by Moshi from the
 * JSON key named in its annotation.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize builds the parcel code from the constructor properties, so any added property is
 * carried too.
 */
@Parcelize
data class IchibaAppAffiliateShortLinkV1ResponseData(
  @Json(name = "status") val status: String? = null,
  @Json(name = "link") val link: String? = null,
  @Json(name = "errorCode") val errorCode: Int? = null,
  @Json(name = "message") val message: String? = null,
  @Json(name = "termsAndConditions") val termsAndConditions: TermsAndConditionsData? = null
) : Parcelable
