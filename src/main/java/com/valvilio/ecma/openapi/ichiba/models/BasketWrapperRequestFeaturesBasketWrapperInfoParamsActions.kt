package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null; Parcelize only compiles if the request type is Parcelable too.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsActions(

    @param:ApiFieldName(name = "service")
    val service: String? = null,

    @param:ApiFieldName(name = "request")
    val request: BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequest? = null
) : Parcelable
