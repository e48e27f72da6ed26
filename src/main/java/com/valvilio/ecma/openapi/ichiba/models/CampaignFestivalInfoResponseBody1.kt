package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as CampaignFestivalInfoResponseBody, yet equals never matches that class.
 */
@Parcelize
data class CampaignFestivalInfoResponseBody1(
	@ApiFieldName(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@ApiFieldName(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
