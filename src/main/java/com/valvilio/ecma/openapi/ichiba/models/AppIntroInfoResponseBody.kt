/*
 * Response envelope that pairs an optional data payload with an optional error. Either, both or
 * neither may be present.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppIntroInfoResponseBody (
    @Json(name = "data") val data: AppIntroInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
