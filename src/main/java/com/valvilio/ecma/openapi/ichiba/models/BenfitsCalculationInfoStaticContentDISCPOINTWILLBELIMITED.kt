/*
 * Holds one optional string that Moshi maps to and from the JSON key "ja-JP".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Callers must handle jaJP being null, since the constructor accepts and defaults to null.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentDISCPOINTWILLBELIMITED(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
