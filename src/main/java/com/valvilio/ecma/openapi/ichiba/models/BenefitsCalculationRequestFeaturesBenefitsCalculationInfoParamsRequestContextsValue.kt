package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Fields are nullable and default to null. Nothing here requires shopId or itemId, or checks that
 * quantity is positive.
 */
@Parcelize
data class BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValue(

    /**
     * The ID of the shop that owns the item.
     */
    @Json(name = "shopId")
    val shopId: String? = null,

    /**
     * Item ID.
     */
    @Json(name = "itemId")
    val itemId: String? = null,

    /**
     * The purchase quantity.
     */
    @Json(name = "quantity")
    val quantity: Long? = null,

    @Json(name = "data")
    val data: BenefitsCalculationRequestFeaturesBenefitsCalculationInfoParamsRequestContextsValueData? = null
) : Parcelable
