package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null; nothing here forbids data and error together.
 */
@Parcelize
data class CampaignFestivalInfoResponseBody(
	@ApiFieldName(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@ApiFieldName(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
