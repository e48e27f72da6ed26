package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 共通パラメータ
 *
 */
@kotlin.Suppress("unused")
@Parcelize
data class IchibaAppHomeScreenRequest2CommonParams (

    /* デバイスタイプ */
    @Json(name = "deviceType")
    val deviceType: String? = null,

    /* テンプレート名 */
    @Json(name = "templateName")
    val templateName: String? = null

) : Parcelable
