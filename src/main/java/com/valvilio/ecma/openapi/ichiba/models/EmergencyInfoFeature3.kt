/*
 * Wraps an optional EmergencyInfoData and an optional ErrorResponseCodeMessage, stored under the
 * JSON keys "data" and "error".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Because this is a data class, equals and copy compare or copy both fields.
 */
@Parcelize
data class EmergencyInfoFeature3(
	@Json(name="data") val data: EmergencyInfoData? = null,
	@Json(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
