package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

// リクエストパラメーター(出し分け(サブ祭B)条件情報)
@Parcelize
data class HomescreenV5SubFestivalBInfoParam(
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
