package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Adds params to include and exclude; all default to null for no-argument construction.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfo(

    @ApiFieldName(name = "params")
    val params: BasketWrapperRequestFeaturesBasketWrapperInfoParams? = null,

    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
