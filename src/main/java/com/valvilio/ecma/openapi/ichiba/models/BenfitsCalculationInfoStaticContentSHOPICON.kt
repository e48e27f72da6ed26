/*
 * Wraps one nullable "ja-JP" string from JSON; Parcelable so it can go into a Bundle or Intent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoStaticContentSHOPICON (
    @Json(name = "ja-JP")
    public val jaJP: String? = null
) : Parcelable
