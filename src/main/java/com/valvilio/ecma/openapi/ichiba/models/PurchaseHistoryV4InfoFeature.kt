package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * API戻り値
 *
 * @param `data` データ
 * @param error エラー
 */
@Parcelize
public data class PurchaseHistoryV4InfoFeature(

    @ApiFieldName(name = "data")
    val data: PurchaseHistoryV4InfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
