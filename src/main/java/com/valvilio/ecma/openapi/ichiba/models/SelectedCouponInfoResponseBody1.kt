package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 指定したトランザクションで選択済みのクーポン情報を返却
 *
 * @property data 現在選択されているクーポン
 */
@Parcelize
data class SelectedCouponInfoResponseBody1(
    @Json(name = "data")
    val data: SelectedCouponInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
