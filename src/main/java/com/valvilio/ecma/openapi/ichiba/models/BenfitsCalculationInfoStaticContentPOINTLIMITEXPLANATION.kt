/*
 * Wraps one nullable text value that Moshi binds to the JSON name "ja-JP".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize writes and restores jaJP through a Parcel, including a null value.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentPOINTLIMITEXPLANATION(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
