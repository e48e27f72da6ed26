package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an instance can be built with any subset of keys.
 */
@Parcelize
data class IchibaAppAffiliateShortLinkV1ResponseData(
  @ApiFieldName(name = "status") val status: String? = null,
  @ApiFieldName(name = "link") val link: String? = null,
  @ApiFieldName(name = "errorCode") val errorCode: Int? = null,
  @ApiFieldName(name = "message") val message: String? = null,
  @ApiFieldName(name = "termsAndConditions") val termsAndConditions: TermsAndConditionsData? = null
) : Parcelable
