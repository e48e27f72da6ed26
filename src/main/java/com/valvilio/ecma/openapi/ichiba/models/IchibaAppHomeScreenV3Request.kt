/*
 * Top-level home screen request body that pairs shared common settings with a feature selection;
 * both fields default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenV3Request(
    @Json(name = "common")
    val common: IchibaAppHomeScreenRequestCommon? = null,
    @Json(name = "features")
    val features: IchibaAppHomeScreenV3RequestFeatures? = null,
) : Parcelable
