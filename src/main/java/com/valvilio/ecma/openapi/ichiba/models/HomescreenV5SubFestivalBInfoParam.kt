package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

// リクエストパラメーター(出し分け(サブ祭B)条件情報)
@Parcelize
data class HomescreenV5SubFestivalBInfoParam(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
