/*
 * Wraps the optional affiliate short-link info read from the JSON key affiliateShortLinkInfo,
 * which stays null when the key is missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppAffiliateShortLinkV1ResponseBody(
    @Json(name = "affiliateShortLinkInfo")
    val affiliateShortLinkInfo: IchibaAppAffiliateShortLinkV1ResponseInfo? = null,
) : Parcelable
