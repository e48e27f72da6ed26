package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 配送情報
 *
 * @param data
 * @param error
 */
@Parcelize
data class DeliveryStatusV2Info(
    @ApiFieldName(name = "data")
    val `data`: DeliveryStatusV2Information? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
