/*
 * Holds an action result as Moshi reads it: a code and message, an optional error list, and
 * session and manage identifiers, each null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperInfoActionResultResponse(

    @Json(name = "resultCode")
    val resultCode: String? = null,

    @Json(name = "resultMessage")
    val resultMessage: String? = null,

    @Json(name = "errorList")
    val errorList: List<ErrorListItems>? = null,

    @Json(name = "sessionKey")
    val sessionKey: String? = null,

    @Json(name = "manageId")
    val manageId: String? = null

) : Parcelable
