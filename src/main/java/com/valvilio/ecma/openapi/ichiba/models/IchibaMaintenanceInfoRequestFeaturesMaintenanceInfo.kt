/*
 * Parcelable request model that Moshi maps to a maintenanceInfo feature object with optional
 * params and optional include and exclude string lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaMaintenanceInfoRequestFeaturesMaintenanceInfo (

    @Json(name = "params")
    val params: IchibaMaintenanceInfoRequestFeaturesMaintenanceInfoParams? = null,

    @Json(name = "include")
    val `include`: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {


}
