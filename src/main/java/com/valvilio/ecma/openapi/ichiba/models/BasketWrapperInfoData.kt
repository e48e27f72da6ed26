package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/**
 * actionResults defaults to null, which callers must tell apart from an empty list.
 */
@Parcelize
data class BasketWrapperInfoData(

    @ApiFieldName(name = "actionResults")
    val actionResults: List<BasketWrapperInfoResponseActionResults>? = null

) : Parcelable
