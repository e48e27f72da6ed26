/*
 * Keeps a response's nullable "data" and "error" members under their JSON names, and Parcelize
 * supplies the Parcelable implementation for it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CampaignFestivalInfoResponseBody2(
	@Json(
		name = "data"
	)
val data: CampaignFestivalInfoData? = null,
	@Json(
		name = "error"
	)
val error: ErrorResponseCodeMessage? = null
) : Parcelable
