/*
 * Wraps a single nullable string read from or written to JSON key "ja-JP".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The value defaults to null when the constructor is called without an argument.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentBOTTOMBANNERLINK(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
