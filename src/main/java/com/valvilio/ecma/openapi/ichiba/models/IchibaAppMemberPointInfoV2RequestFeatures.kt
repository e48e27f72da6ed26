/*
 * Holds two optional nested request sections. Each defaults to null, so a caller can supply
 * either, both or neither.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code so it can travel in Android bundles.
 */
@Parcelize
data class IchibaAppMemberPointInfoV2RequestFeatures(

    @Json(name = "memberPointInfo")
    val memberPointInfo: IchibaAppMemberPointInfoRequestFeaturesMemberPointInfo? = null,

    @Json(name = "memberPointInvestInfo")
    val memberPointInvestInfo: IchibaAppMemberPointInfoV2RequestFeaturesMemberPointInvestInfo? = null

) : Parcelable
