/*
 * Decodes a JSON object with nullable "data" and "error" fields, using the names given in Moshi's
 * Json annotations.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either field may be null, and so may both at once.
 */
@Parcelize
data class EmergencyInfoFeature2(
	@Json(name="data") val data: EmergencyInfoData? = null,
	@Json(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
