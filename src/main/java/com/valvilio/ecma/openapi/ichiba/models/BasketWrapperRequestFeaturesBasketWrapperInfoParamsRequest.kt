/*
 * Holds one item entry for a basket request: shop, item, unit count, chosen options, an info map,
 * and lists of required and optional companion items. Moshi reads and writes each property under
 * the JSON key in its @Json annotation, and Parcelize lets Android pass the object through a
 * Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers may set any subset, and optionalItems reuses the
 * required-item type.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequest (

    @Json(name = "shopId")
    val shopId: Int? = null,

    @Json(name = "itemId")
    val itemId: Long? = null,

    @Json(name = "units")
    val units: Int? = null,

    @Json(name = "choiceList")
    val choiceList: List<String>? = null,

    @Json(name = "infoMap")
    val infoMap: BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestInfoMap? = null,

    @Json(name = "requiredItems")
    val requiredItems: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems>? = null,

    @Json(name = "optionalItems")
    val optionalItems: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems>? = null
) : Parcelable
