package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Data Class for ReviewListV[2]Info
 * @property [data] Object of type [ReviewListV2InfoData]
 * @property [error] Object of type [ErrorResponseCodeMessage]/Error data
 **/
@Parcelize
data class ReviewListV2Info(
    @Json(name = "data")
    val data: ReviewListV2InfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
