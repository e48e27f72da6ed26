/*
 * Request body for an affiliate short link, mapped to JSON by Moshi and passable between Android
 * components as a Parcelable; both parts default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppAffiliateShortLinkV1Request(
    @Json(name = "common")
    val common: Affiliateshortlinkv1CommonRequestParamObject? = null,
    @Json(name = "features")
    val features: AffiliateShortLinkInfoRequestParamObject? = null,
) : Parcelable
