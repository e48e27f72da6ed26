package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * jaJP defaults to null, so readers must handle a missing Japanese value.
 */
@Parcelize
data class BenfitsCalculationInfoStaticContentSHOPICON (
    @ApiFieldName(name = "ja-JP")
    public val jaJP: String? = null
) : Parcelable
