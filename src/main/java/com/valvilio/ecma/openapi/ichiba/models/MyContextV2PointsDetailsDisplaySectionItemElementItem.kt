package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * @param type 項目・期間・説明文（ネスト構造）まとまりごとに折りたたんで表示されるもの
 */
@Parcelize
data class MyContextV2PointsDetailsDisplaySectionItemElementItem (

    @ApiFieldName(name = "value")
    val value: MyContext1PointsDetailsDisplaySectionItemElementItemValue? = null,

    /* 項目・期間・説明文（ネスト構造）まとまりごとに折りたたんで表示されるもの */
    @ApiFieldName(name = "type")
    val type: String? = null

) : Parcelable
