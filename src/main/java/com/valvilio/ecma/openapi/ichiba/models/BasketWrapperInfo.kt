package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing enforces that exactly one of data and error is set.
 */
@Parcelize
data class BasketWrapperInfo(

    @ApiFieldName(name = "data")
    val `data`: BasketWrapperInfoData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
