package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize builds the Parcelable code from the single jaJP constructor property.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentDISCPOINTLIMITED(
  @ApiFieldName(name="ja-JP") val jaJP: String? = null,
) : Parcelable
