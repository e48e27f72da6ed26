/*
 * Carries a response's "data" payload and "error" details as nullable fields, both null by
 * default, and Parcelize generates the Parcelable code.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignFestivalInfoResponseBody(
	@Json(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@Json(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
