/*
 * Pairs an expected date-time object with a selectable date-time object, each mapped from its own
 * JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both default to null, so a response that omits either key still decodes.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDatesDeliveryDate(
    @Json(name = "expectedDateTime")
    val expectedDateTime: ShippingDetailsV2InfoDataDatesDeliveryDateExpectedDateTime? = null,
    /**
     * 選択可能な配送指定情報。
     */
    @Json(name = "selectableDateTime")
    val selectableDateTime: ShippingDetailsV2InfoDataDatesDeliveryDateSelectableDateTime? = null
) : Parcelable
