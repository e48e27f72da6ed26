package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Fields are nullable and default to null. Nothing here requires shopId or itemId, or checks that
 * quantity is positive.
 */
@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue(

    /**
     * The ID of the shop that owns the item.
     */
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,

    /**
     * Item ID.
     */
    @ApiFieldName(name = "itemId")
    val itemId: String? = null,

    /**
     * The purchase quantity.
     */
    @ApiFieldName(name = "quantity")
    val quantity: Long? = null,

    @ApiFieldName(name = "data")
    val data: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData? = null
) : Parcelable
