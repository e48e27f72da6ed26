package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same envelope shape; data, error, both or neither may be null.
 */
@Parcelize
data class DiscoveryInfo (
		@ApiFieldName(name = "data")
		val `data`: DiscoveryInfoData? = null,
		@ApiFieldName(name = "error")
		val `error`: ErrorResponseCodeMessage? = null
): Parcelable
