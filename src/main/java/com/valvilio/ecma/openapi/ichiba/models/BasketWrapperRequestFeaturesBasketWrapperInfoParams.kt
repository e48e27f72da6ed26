package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so an instance can carry any subset; Parcelize needs the actions
 * element type to be Parcelable.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParams(

    @param:ApiFieldName(name = "clientCode")
    val clientCode: Int? = null,

    @param:ApiFieldName(name = "cartSessionKey")
    val cartSessionKey: String? = null,

    @param:ApiFieldName(name = "stepSessionKey")
    val stepSessionKey: String? = null,

    @param:ApiFieldName(name = "actions")
    val actions: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsActions>? = null
) : Parcelable
