/*
 * Has the same fields and JSON keys as AppIntroInfoResponseBody but is a separate type, so one
 * can't be passed where the other is expected.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AppIntroInfoResponseBody1 (
    @Json(name = "data") val data: AppIntroInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
