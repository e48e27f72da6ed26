/*
 * Parcelable Moshi envelope pairing maintenance data with an error part; each stays null when its
 * JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MaintenanceInfoResponseBody(
    @Json(name = "data")
    val data: MaintenanceInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
