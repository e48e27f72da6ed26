/*
 * Bundles two optional strings, Moshi-mapped to the deviceType and templateName JSON keys, into a
 * parcelable value that defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class IchibaAppHomeScreenRequestCommonParams(
    @Json(name = "deviceType")
    public val deviceType: String? = null,
    @Json(name = "templateName")
    public val templateName: String? = null
) : Parcelable
