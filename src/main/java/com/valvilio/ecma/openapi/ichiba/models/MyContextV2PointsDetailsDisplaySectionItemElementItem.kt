package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param type 項目・期間・説明文（ネスト構造）まとまりごとに折りたたんで表示されるもの
 */
@Parcelize
data class MyContextV2PointsDetailsDisplaySectionItemElementItem (

    @Json(name = "value")
    val value: MyContext1PointsDetailsDisplaySectionItemElementItemValue? = null,

    /* 項目・期間・説明文（ネスト構造）まとまりごとに折りたたんで表示されるもの */
    @Json(name = "type")
    val type: String? = null

) : Parcelable
