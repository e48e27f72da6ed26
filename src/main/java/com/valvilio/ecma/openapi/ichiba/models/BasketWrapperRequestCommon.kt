package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Lists default to null; data-class equality treats null and an empty list differently.
 */
@Parcelize
data class BasketWrapperRequestCommon(

    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
