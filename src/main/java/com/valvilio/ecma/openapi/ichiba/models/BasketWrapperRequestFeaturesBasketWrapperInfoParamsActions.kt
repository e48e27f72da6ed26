/*
 * Models one element of the actions list, pairing a service string with a nested request object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsActions(

    @param:Json(name = "service")
    val service: String? = null,

    @param:Json(name = "request")
    val request: BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequest? = null
) : Parcelable
