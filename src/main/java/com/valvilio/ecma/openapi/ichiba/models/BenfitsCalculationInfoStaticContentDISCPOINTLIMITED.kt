/*
 * Carries a single nullable text value keyed "ja-JP" in JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelable lets this value pass between Android components in an Intent or Bundle.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentDISCPOINTLIMITED(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
