/*
 * Models a home screen reply that Moshi reads from JSON and that can be written to a Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only status has no default; body stays null when the key is absent.
 */
@Parcelize
data class IchibaAppHomeScreenResponse (
	@Json(name = "status")
	val status: String,
	@Json(name = "body")
	val body: IchibaAppHomeScreenResponseBody? = null
) : Parcelable
