package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only jaJP is parcelled; it defaults to null, so an empty constructor call is valid.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentBOTTOMBANNER(
  @ApiFieldName(name="ja-JP") val jaJP: String? = null,
) : Parcelable
