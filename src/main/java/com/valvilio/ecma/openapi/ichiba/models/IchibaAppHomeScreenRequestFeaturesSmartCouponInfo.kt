package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * スマートクーポンの可変フィールド情報
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesSmartCouponInfo(
    @param:ApiFieldName(name = "include")
    val include: List<String>? = null,
    @param:ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
