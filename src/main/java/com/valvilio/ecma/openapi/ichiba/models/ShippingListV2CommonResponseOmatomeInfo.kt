/*
 * Carries a status code, a disclaimer, a deep link and two show-flag-plus-label pairs, read from
 * JSON by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so a key absent from the JSON gives null and each Boolean flag can
 * be true, false or null.
 */
@Parcelize
data class ShippingListV2CommonResponseOmatomeInfo(
    @Json(name = "statusCode") val statusCode: String? = null,
    @Json(name = "disclaimerMessage") val disclaimerMessage: String? = null,
    @Json(name = "deepLinkUrl") val deepLinkUrl: String? = null,
    @Json(name = "buttonDisplay") val buttonDisplay: Boolean? = null,
    @Json(name = "buttonDisplayLabel") val buttonDisplayLabel: String? = null,
    @Json(name = "tagDisplay") val tagDisplay: Boolean? = null,
    @Json(name = "tagDisplayLabel") val tagDisplayLabel: String? = null,
) : Parcelable
