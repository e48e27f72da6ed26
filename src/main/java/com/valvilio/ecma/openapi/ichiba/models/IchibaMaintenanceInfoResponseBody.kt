/*
 * Parcelable body that nests a MaintenanceInfoResponseBody under the maintenanceInfo key and
 * defaults it to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaMaintenanceInfoResponseBody (

    @Json(name = "maintenanceInfo")
    val maintenanceInfo: MaintenanceInfoResponseBody? = null

) : Parcelable {


}
