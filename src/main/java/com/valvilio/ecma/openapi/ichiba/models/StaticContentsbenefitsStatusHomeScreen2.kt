package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param content コンテンツ
 */
@Parcelize
data class StaticContentsbenefitsStatusHomeScreen2(

    /* コンテンツ */
    @Json(name = "content")
    val content: String? = null,

    @Json(name = "contentName")
    val contentName: String? = null
) : Parcelable
