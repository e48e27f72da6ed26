package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * クーポン選択トランザクションに選択された有効クーポンの詳細情報を返却
 */
@Parcelize
data class SelectedCouponInfoResponseBody(
    @Json(name = "data")
    val data: SelectedCouponInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
