package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize requires BasketWrapperInfo to be parcelable too; missing info stays null.
 */
@Parcelize
data class BasketWrapperResponseBody(
    @ApiFieldName(name = "basketWrapperInfo")
    val basketWrapperInfo: BasketWrapperInfo? = null,
) : Parcelable
