/*
 * Carries a benefits calculation result as optional data alongside an optional error, so either,
 * both or neither may be present.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BenefitsCalculationInfoResponseBody(
    @Json(name = "data")
    val data: BenfitsCalculationInfoData? = null,
    /** エラーコード */
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
