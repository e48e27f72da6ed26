package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * API戻り値
 *
 * @param `data` データ
 * @param error エラー
 */
@Parcelize
public data class PurchaseHistoryV4InfoFeature(

    @Json(name = "data")
    val data: PurchaseHistoryV4InfoData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
