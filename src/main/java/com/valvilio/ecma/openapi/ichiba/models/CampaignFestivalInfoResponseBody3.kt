package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Being a distinct class, it never equals a Body2 with identical fields.
 */
@Parcelize
data class CampaignFestivalInfoResponseBody3(
	@ApiFieldName(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@ApiFieldName(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
