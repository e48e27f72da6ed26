package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Disclaimer feature result with data and error fields; both default to null.
 */
@Parcelize
public data class DisclaimerInfoFeature(
    	@ApiFieldName(name ="data")
    public val `data`:DisclaimerInfoData? = null,
    	@ApiFieldName(name ="error")
    public val error:ErrorResponseCodeMessage? = null
):Parcelable
