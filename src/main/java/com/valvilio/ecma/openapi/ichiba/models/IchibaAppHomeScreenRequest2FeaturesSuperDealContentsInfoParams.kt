/*
 * Holds the super-deal request parameters superDealDispCid and count, both null until set; Moshi
 * maps each to its JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesSuperDealContentsInfoParams(

    @Json(name = "superDealDispCid")
    val superDealDispCid: String? = null,

    @Json(name = "count")
    val count: Int? = null

) : Parcelable
