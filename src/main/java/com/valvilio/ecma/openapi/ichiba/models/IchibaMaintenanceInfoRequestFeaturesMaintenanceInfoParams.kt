/*
 * Parcelable params object holding one optional appProhibitedFlag, mapped from that JSON key and
 * null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaMaintenanceInfoRequestFeaturesMaintenanceInfoParams (

    @Json(name = "appProhibitedFlag")
    val appProhibitedFlag: kotlin.Boolean? = null

) : Parcelable {


}
