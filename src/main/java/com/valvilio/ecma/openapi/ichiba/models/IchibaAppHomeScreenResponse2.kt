/*
 * Wraps a home screen reply: status must be present, while body defaults to null when the JSON
 * leaves it out.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenResponse2(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: IchibaAppHomeScreenResponseBody? = null

) : Parcelable
