/*
 * Groups the parsed results and the static content of one response, read from the JSON keys
 * "results" and "staticContent"; either one stays null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenfitsCalculationV2InfoData (
    @Json(name = "results")
    public val results: BenfitsCalculationV2InfoResults? = null,
    @Json(name = "staticContent")
    public val staticContent: BenfitsCalculationV2InfoStaticContent? = null
) : Parcelable
