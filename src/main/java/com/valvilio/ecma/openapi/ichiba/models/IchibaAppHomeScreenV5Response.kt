package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Response of Ichiba app home screen
 *
 * @param status status string
 * @param body body object
 *
 */
@Parcelize
data class IchibaAppHomeScreenV5Response(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: IchibaAppHomeScreenV5ResponseBody? = null,
) : Parcelable
