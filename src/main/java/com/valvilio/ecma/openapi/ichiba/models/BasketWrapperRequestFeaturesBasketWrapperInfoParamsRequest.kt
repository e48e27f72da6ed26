package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so callers set only what they have. optionalItems reuses the
 * RequiredItems type, so a change to that class changes both lists.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequest (

    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,

    @ApiFieldName(name = "itemId")
    val itemId: Long? = null,

    @ApiFieldName(name = "units")
    val units: Int? = null,

    @ApiFieldName(name = "choiceList")
    val choiceList: List<String>? = null,

    @ApiFieldName(name = "infoMap")
    val infoMap: BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestInfoMap? = null,

    @ApiFieldName(name = "requiredItems")
    val requiredItems: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems>? = null,

    @ApiFieldName(name = "optionalItems")
    val optionalItems: List<BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestRequiredItems>? = null
) : Parcelable
