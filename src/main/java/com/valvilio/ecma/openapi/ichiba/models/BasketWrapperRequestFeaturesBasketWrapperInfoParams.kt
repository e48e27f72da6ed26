/*
 * Models a JSON object holding a client code, two session key strings and a list of actions, each
 * read and written by Moshi under its @Json name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All four fields default to null, so an instance can be built from any subset of them.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParams(

    @param:Json(name = "clientCode")
    val clientCode: Int? = null,

    @param:Json(name = "cartSessionKey")
    val cartSessionKey: String? = null,

    @param:Json(name = "stepSessionKey")
    val stepSessionKey: String? = null,

    @param:Json(name = "actions")
    val actions: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsActions>? = null
) : Parcelable
