package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * ある注文のトランザクション配送情報
 */
@Parcelize
data class ShippingDetailsInfo(
    @ApiFieldName(name = "data")
    val data: ShippingDetailsInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
