/*
 * JSON request body wrapping one optional features object; Parcelable so Android can pass it
 * between components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize data class BFFShopBookmarkListRequestBody (

    @Json(name = "features")
    val features: BFFShopBookmarkListRequestFeatures? = null) : Parcelable
