/*
 * Keeps the "ja-JP" text from JSON as a nullable string, defaulting to null, and can be written to
 * a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoStaticContentSPUEXPLANATION (
    @Json(name = "ja-JP")
    public val jaJP: String? = null
) : Parcelable
