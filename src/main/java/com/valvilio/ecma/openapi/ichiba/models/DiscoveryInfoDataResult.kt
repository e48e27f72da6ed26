/*
 * Root of a discovery result, mapped from JSON by Moshi and passed as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DiscoveryInfoDataResult(

    @Json(name = "navigationParts")
    val navigationParts: DiscoveryInfoDataResultNavigationParts? = null
) : Parcelable
