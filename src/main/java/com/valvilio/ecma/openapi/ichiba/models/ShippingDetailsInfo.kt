package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * ある注文のトランザクション配送情報
 */
@Parcelize
data class ShippingDetailsInfo(
    @Json(name = "data")
    val data: ShippingDetailsInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
