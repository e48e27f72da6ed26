/*
 * Carries the infoMap object nested in an item request, holding one optional from string.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperRequestFeaturesBasketWrapperInfoParamsRequestInfoMap (

    @Json(name = "from")
    val from: String? = null
) : Parcelable
