package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Response of Ichiba app home screen
 *
 * @param status status string
 * @param body body object
 *
 */
@Parcelize
data class IchibaAppHomeScreenV3Response(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: IchibaAppHomeScreenV3ResponseBody? = null
) : Parcelable
