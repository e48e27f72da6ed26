package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both areas are optional and default to null, so callers null-check each one.
 */
@Parcelize
data class TermsAndConditionsData(

    @ApiFieldName(name = "mainArea")
    val mainArea: MainAreaData? = null,
    @ApiFieldName(name = "regulationArea")
    val regulationArea: RegulationAreaData? = null
) : Parcelable
