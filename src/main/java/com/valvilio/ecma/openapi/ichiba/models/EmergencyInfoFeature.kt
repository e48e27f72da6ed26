/*
 * Holds an optional "data" payload and optional "error" member that Moshi reads from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so a missing key still decodes.
 */
@Parcelize
data class EmergencyInfoFeature(
	@Json(name="data") val data: EmergencyInfoData? = null,
	@Json(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
