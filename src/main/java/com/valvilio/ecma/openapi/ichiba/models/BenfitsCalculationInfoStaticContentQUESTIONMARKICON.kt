/*
 * Carries one optional string bound to the JSON field "ja-JP", and @Parcelize lets it travel
 * between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoStaticContentQUESTIONMARKICON (
    @Json(name = "ja-JP")
    public val jaJP: String? = null
) : Parcelable
