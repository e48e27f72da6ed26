/*
 * Parcelable response wrapper in which status is a required string and body, carrying the
 * maintenance details, may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaMaintenanceInfoResponse (

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: IchibaMaintenanceInfoResponseBody? = null

) : Parcelable {


}
