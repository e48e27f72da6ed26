package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Results of the Genre Top Information api call, holding its data or an error */
@Parcelize
data class GenreTopInfo(
   @Json(name = "data") val data: GenreTopInfoData? = null,
   @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
