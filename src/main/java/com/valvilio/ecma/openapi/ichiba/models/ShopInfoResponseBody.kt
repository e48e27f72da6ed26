package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** = Ichiba Shop Info Api = */
@Parcelize
data class ShopInfoResponseBody(
        @Json(name = "data") val data: ShopInfoData? = null,
        @Json(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
