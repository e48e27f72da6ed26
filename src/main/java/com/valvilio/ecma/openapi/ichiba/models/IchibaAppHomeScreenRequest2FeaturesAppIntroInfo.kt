package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 機能定義: アプリ紹介
 *
 */
@kotlin.Suppress("unused")
@Parcelize
data class IchibaAppHomeScreenRequest2FeaturesAppIntroInfo (

    /* 取得する範囲を定義 */
    @Json(name = "include")
    val include: List<String>? = null,

    /* 取得しない範囲を定義 */
    @Json(name = "exclude")
    val exclude: List<String>? = null

) : Parcelable
