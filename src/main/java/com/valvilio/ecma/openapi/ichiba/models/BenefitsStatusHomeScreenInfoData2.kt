/*
 * Moshi-decoded benefits status payload holding rate and maxRate doubles, a user rank, and lists
 * of dynamic and static sections.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so JSON missing any key still decodes.
 */
@Parcelize
data class BenefitsStatusHomeScreenInfoData2(
    @Json(name = "rate") val rate: Double? = null,

    @Json(name = "maxRate") val maxRate: Double? = null,

    /** ユーザーランク */
    @Json(name = "userRank") val userRank: Int? = null,

    /** 動的セクション */
    @Json(name = "displaySections") val displaySections: List<DisplaySectionsbenfitsStatusHomeScreen>? = null,

    /** 静的セクション */
    @Json(name = "staticContents") val staticContents: List<StaticContentsbenefitsStatusHomeScreen>? = null
) : Parcelable
