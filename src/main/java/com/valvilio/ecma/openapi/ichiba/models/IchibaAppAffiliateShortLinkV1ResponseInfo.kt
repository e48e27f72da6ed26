/*
 * Pairs an optional data payload with an optional error object; neither is required, and both
 * default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppAffiliateShortLinkV1ResponseInfo(
  @Json(name = "data") val data: IchibaAppAffiliateShortLinkV1ResponseData? = null,
  @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
