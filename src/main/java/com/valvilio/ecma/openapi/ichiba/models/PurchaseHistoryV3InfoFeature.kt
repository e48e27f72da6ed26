package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The response for 購入履歴情報の参照 API.
 *
 * @param data Purchase history information.
 * @param error Error response.
 */
@Parcelize
data class PurchaseHistoryV3InfoFeature(
    @ApiFieldName(name = "data")
    val data: PurchaseHistoryV3InfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
