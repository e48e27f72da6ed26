/*
 * Parcelable Moshi model whose only field is an optional ErrorResponseCodeMessage, which is null
 * when the JSON omits it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class BrowsingHistoryDeleteInfoResponseBody(
  @Json(name = "error") public val error: ErrorResponseCodeMessage? = null
) : Parcelable
