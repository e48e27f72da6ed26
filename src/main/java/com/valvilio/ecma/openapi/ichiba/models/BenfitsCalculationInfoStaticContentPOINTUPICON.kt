/*
 * Holds the single string Moshi reads from the JSON key "ja-JP"; it stays null when the key is
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationInfoStaticContentPOINTUPICON (
    @Json(name = "ja-JP")
    public val jaJP: String? = null
) : Parcelable
