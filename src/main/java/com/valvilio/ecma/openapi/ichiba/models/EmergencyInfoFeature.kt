package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, and nothing stops data and error from being set together.
 */
@Parcelize
data class EmergencyInfoFeature(
	@ApiFieldName(name="data") val data: EmergencyInfoData? = null,
	@ApiFieldName(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
