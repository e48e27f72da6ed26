/*
 * Has the same data and error fields and JSON keys as DisclaimerInfoFeature1, and both default to
 * null, but it is a separate type that does not convert to it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class DisclaimerInfoFeature2(
    	@Json(name ="data")
    public val `data`:DisclaimerInfoData? = null,
    	@Json(name ="error")
    public val error:ErrorResponseCodeMessage? = null
):Parcelable
