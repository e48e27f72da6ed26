/*
 * Wraps a response in an optional data payload and an optional error, each null when its JSON key
 * is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class MemberPointInfoV2ResponseBody(
  @Json(name = "data")
  public val `data`: MemberPointInfoV2Data? = null,
  @Json(name = "error")
  public val `error`: ErrorResponseCodeMessage? = null,
) : Parcelable
