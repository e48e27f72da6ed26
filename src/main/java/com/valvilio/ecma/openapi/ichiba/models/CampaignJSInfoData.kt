/*
 * Wraps the list of banner entries under the JSON key banners; a missing key leaves it null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignJSInfoData(
    @param:Json(name = "banners")
    val banners: List<CampaignInfoBannerListItems>? = null,
) : Parcelable
