package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Used for both requiredItems and optionalItems. Its fields match itemId, units and choiceList on
 * the request.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems (

    @ApiFieldName(name = "itemId")
    val itemId: Long? = null,

    @ApiFieldName(name = "units")
    val units: Int? = null,

    @ApiFieldName(name = "choiceList")
    val choiceList: List<String>? = null
) : Parcelable
