/*
 * Holds one optional "ja-JP" string, which Moshi binds to the Kotlin property jaJP.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * As a data class, it compares, hashes and copies by its one jaJP value.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentDISCNOUSER(
  @Json(name="ja-JP") val jaJP: String? = null,
) : Parcelable
