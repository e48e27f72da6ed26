/*
 * Groups a delivery-date object and an expedited-shipping object, both read from JSON by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either property stays null when its key is absent.
 */
@Parcelize
data class ShippingDetailsV2InfoDataDates(
    /**
     * 配送指定情報を含んだレスポンス。
     */
    @Json(name = "deliveryDate")
    val deliveryDate: ShippingDetailsV2InfoDataDatesDeliveryDate? = null,
    @Json(name = "expeditedShipping")
    val expeditedShipping: ShippingDetailsV2InfoDataDatesExpeditedShipping? = null
) : Parcelable
