package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 配送情報
 *
 * @param data
 * @param error
 */
@Parcelize
data class DeliveryStatusV2Info(
    @Json(name = "data")
    val `data`: DeliveryStatusV2Information? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
