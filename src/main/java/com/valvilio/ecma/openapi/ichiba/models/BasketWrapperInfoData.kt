/*
 * Carries action results as a list that stays null, not empty, when the JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperInfoData(

    @Json(name = "actionResults")
    val actionResults: List<BasketWrapperInfoResponseActionResults>? = null

) : Parcelable
