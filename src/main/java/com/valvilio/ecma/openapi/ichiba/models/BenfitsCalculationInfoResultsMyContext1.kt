package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so an empty instance needs no arguments.
 */
@Parcelize
data class BenfitsCalculationInfoResultsMyContext1(
    @ApiFieldName(name = "benefits")
    val benefits: BenfitsCalculationInfoResultsMyContext1Benefits? = null
) : Parcelable
