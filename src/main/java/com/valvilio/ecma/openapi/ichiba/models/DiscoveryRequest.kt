/*
 * Top-level discovery request body that pairs the common filters with the feature settings under
 * the JSON keys given to Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both parts are optional; whether a null part is written as null or left out depends on the
 * adapter's serializeNulls setting.
 */
@Parcelize
public data class DiscoveryRequest(
    @Json(name = "common")
    public val common: DiscoveryRequestCommon? = null,
    @Json(name = "features")
    public val features: DiscoveryRequestFeatures? = null,
) : Parcelable
