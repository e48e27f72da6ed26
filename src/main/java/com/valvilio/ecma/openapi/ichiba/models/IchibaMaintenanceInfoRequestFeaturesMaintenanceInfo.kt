package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a request can set any subset of params, include and exclude.
 */
@Parcelize
data class IchibaMaintenanceInfoRequestFeaturesMaintenanceInfo (

    @ApiFieldName(name = "params")
    val params: IchibaMaintenanceInfoRequestFeaturesMaintenanceInfoParams? = null,

    @ApiFieldName(name = "include")
    val `include`: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable {


}
