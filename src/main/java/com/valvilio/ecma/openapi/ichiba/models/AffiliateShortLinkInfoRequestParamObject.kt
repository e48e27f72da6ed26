/*
 * Wraps the short-link request parameters under the single JSON key affiliateShortLinkInfo, so
 * they serialize as one nested object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class AffiliateShortLinkInfoRequestParamObject (

    @Json(name = "affiliateShortLinkInfo")
    val affiliateShortLinkInfo: AffiliateShortLinkInfoV1RequestParams? = null
) : Parcelable
