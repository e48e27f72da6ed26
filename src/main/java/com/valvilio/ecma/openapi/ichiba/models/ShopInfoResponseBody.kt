package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** = Ichiba Shop Info Api = */
@Parcelize
data class ShopInfoResponseBody(
        @ApiFieldName(name = "data") val data: ShopInfoData? = null,
        @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
