/*
 * Describes a companion item by item id, unit count and chosen options, and is the element type of
 * both the requiredItems and optionalItems lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All three properties default to null, so an empty object is valid.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems (

    @Json(name = "itemId")
    val itemId: Long? = null,

    @Json(name = "units")
    val units: Int? = null,

    @Json(name = "choiceList")
    val choiceList: List<String>? = null
) : Parcelable
