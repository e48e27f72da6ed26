package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * maintenanceInfo defaults to null, so readers must handle a body without it.
 */
@Parcelize
data class IchibaMaintenanceInfoResponseBody (

    @ApiFieldName(name = "maintenanceInfo")
    val maintenanceInfo: MaintenanceInfoResponseBody? = null

) : Parcelable {


}
