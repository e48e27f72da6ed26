/*
 * Carries one optional sortedServices flag under the same JSON key, which stays null unless the
 * caller sets it.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class HomescreenV5AppBenefitsStatusInfoReqParam(
    @Json(name = "sortedServices")
    val sortedServices: Boolean? = null
) : Parcelable
