package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * actionResults defaults to null, which callers must tell apart from an empty list.
 */
@Parcelize
data class BasketWrapperInfoData(

    @ApiFieldName(name = "actionResults")
    val actionResults: List<BasketWrapperInfoResponseActionResults>? = null

) : Parcelable
