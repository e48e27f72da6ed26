package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a missing errorList stays null rather than empty; check it
 * before iterating.
 */
@Parcelize
data class BasketWrapperInfoActionResultResponse(

    @ApiFieldName(name = "resultCode")
    val resultCode: String? = null,

    @ApiFieldName(name = "resultMessage")
    val resultMessage: String? = null,

    @ApiFieldName(name = "errorList")
    val errorList: List<ErrorListItems>? = null,

    @ApiFieldName(name = "sessionKey")
    val sessionKey: String? = null,

    @ApiFieldName(name = "manageId")
    val manageId: String? = null

) : Parcelable
