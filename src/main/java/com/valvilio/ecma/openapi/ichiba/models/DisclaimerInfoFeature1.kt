/*
 * Has the same two nullable fields and JSON keys as DisclaimerInfoFeature, but it is a separate
 * type, so Kotlin does not let one stand in for the other.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class DisclaimerInfoFeature1(
    	@Json(name ="data")
    public val `data`:DisclaimerInfoData? = null,
    	@Json(name ="error")
    public val error:ErrorResponseCodeMessage? = null
):Parcelable
