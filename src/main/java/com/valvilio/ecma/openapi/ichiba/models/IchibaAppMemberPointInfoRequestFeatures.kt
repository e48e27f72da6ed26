/*
 * Carries a request's feature options; its single member point info entry defaults to null when
 * omitted.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppMemberPointInfoRequestFeatures(
    @Json(name = "memberPointInfo")
    val memberPointInfo: IchibaAppMemberPointInfoRequestFeaturesMemberPointInfo? = null,
) : Parcelable
