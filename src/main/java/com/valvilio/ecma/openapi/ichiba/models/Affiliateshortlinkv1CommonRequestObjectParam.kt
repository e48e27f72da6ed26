package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields are required. Neither has a default or accepts null.
 */
@Parcelize
data class Affiliateshortlinkv1CommonRequestObjectParam (
    @ApiFieldName(name = "itemUrl") val itemUrl: kotlin.String,
    @ApiFieldName(name = "shopId") val shopId: kotlin.Int
) : Parcelable
