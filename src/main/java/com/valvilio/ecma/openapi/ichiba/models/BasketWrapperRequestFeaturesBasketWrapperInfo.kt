/*
 * Settings for the basket wrapper info feature: a params object plus include and exclude string
 * lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Its two lists use the same JSON names as the lists in the common section.
 */
@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfo(

    @Json(name = "params")
    val params: BasketWrapperRequestFeaturesBasketWrapperInfoParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
