package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Has the same fields as EmergencyInfoFeature. Either field, both or neither may be set.
 */
@Parcelize
data class EmergencyInfoFeature1(
	@ApiFieldName(name="data") val data: EmergencyInfoData? = null,
	@ApiFieldName(name="error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
