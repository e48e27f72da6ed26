package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as DisclaimerInfoFeature, but a separate type: equal field values never make the two
 * equal.
 */
@Parcelize
public data class DisclaimerInfoFeature1(
    	@ApiFieldName(name ="data")
    public val `data`:DisclaimerInfoData? = null,
    	@ApiFieldName(name ="error")
    public val error:ErrorResponseCodeMessage? = null
):Parcelable
