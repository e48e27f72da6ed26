/*
 * Carries an optional value and url pair, mapped from JSON keys by Moshi and passable through
 * Android Parcels.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
@Parcelize
data class ShopAdListSuperDealContentsHomeScreen2(

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "url")
    val url: String? = null
) : Parcelable
