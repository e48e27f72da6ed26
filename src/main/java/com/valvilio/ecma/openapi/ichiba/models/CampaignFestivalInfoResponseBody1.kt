/*
 * Pairs an optional "data" payload with an optional "error" object, both null by default;
 * Parcelize generates the Parcelable code for passing instances.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignFestivalInfoResponseBody1(
	@Json(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@Json(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
