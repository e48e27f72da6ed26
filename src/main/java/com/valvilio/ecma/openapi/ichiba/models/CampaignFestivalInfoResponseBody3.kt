/*
 * Models a response holding a nullable "data" payload and a nullable "error", both defaulting to
 * null, with Parcelize generating the Parcelable code.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignFestivalInfoResponseBody3(
	@Json(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@Json(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
