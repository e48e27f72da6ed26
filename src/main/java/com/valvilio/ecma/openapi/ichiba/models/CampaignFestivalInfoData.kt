/*
 * Holds the JSON "banners" list as a Parcelable value; the list defaults to null when not given.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignFestivalInfoData(
	@Json(
		name = "banners"
	)
val banners: List<CampaignInfoBannerListItems>? = null
) : Parcelable
