package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as BenefitsStatusHomeScreenResponseBody, but a distinct type, so the two are not
 * interchangeable.
 */
@Parcelize
data class BenefitsStatusHomeScreenResponseBody1(
        @ApiFieldName(name = "data")
        val data: BenefitsStatusHomeScreenInfoData? = null,

        @ApiFieldName(name = "error")
        val error: ErrorResponseCodeMessage? = null

) : Parcelable
