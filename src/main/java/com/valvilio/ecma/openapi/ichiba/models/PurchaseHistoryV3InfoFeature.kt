package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The response for 購入履歴情報の参照 API.
 *
 * @param data Purchase history information.
 * @param error Error response.
 */
@Parcelize
data class PurchaseHistoryV3InfoFeature(
    @Json(name = "data")
    val data: PurchaseHistoryV3InfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
