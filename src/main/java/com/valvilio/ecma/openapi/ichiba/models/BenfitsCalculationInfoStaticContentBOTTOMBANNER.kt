/*
 * Holds one optional text value that Moshi maps to the JSON key "ja-JP".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcel code, so instances can go into Android Bundles.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentBOTTOMBANNER(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
