package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here makes data and error exclusive: both, either or neither may be null.
 */
@Parcelize
data class BenefitsStatusHomeScreenV3ResponseBody(
    @ApiFieldName(name = "data")
    val data: BenefitsStatusHomeScreenV3InfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
