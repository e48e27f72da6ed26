/*
 * Affiliate short-link response, where status is non-null while body may be absent and then stays
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppAffiliateShortLinkV1Response(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: IchibaAppAffiliateShortLinkV1ResponseBody? = null,
) : Parcelable
