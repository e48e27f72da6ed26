/*
 * Maps a Kuji info response from JSON through Moshi; data and error each default to null when
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so both property types must also be Parcelable.
 */
@Parcelize
public data class KujiInfoResponseBody1(
    @Json(name = "data") val `data`: KujiInfoData1? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
