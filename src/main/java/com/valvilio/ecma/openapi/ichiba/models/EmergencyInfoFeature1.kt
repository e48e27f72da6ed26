/*
 * Has the same JSON shape as EmergencyInfoFeature: nullable "data" and "error" members mapped by
 * Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The Parcelable code is generated, so instances can travel in an Intent or Bundle.
 */
@Parcelize
data class EmergencyInfoFeature1(
	@Json(name="data") val data: EmergencyInfoData? = null,
	@Json(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
