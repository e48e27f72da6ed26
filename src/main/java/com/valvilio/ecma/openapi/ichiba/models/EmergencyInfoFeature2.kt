package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as EmergencyInfoFeature, so callers must null-check both data and error.
 */
@Parcelize
data class EmergencyInfoFeature2(
	@ApiFieldName(name="data") val data: EmergencyInfoData? = null,
	@ApiFieldName(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
