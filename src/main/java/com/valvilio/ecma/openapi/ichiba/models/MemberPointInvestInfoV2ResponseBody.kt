/*
 * Carries an API response's data payload and its error object, each null when its JSON key is
 * absent, so callers check both.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MemberPointInvestInfoV2ResponseBody(
    // APIレスポンスデータ
    @Json(name = "data")
    val data: MemberPointInvestInfoV2Data? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
