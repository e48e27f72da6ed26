/*
 * Pairs optional disclaimer data with an optional error from the data and error JSON keys, so
 * either one, both or neither may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class DisclaimerInfoFeature(
    	@Json(name ="data")
    public val `data`:DisclaimerInfoData? = null,
    	@Json(name ="error")
    public val error:ErrorResponseCodeMessage? = null
):Parcelable
