/*
 * Carries the benefits status data for the home screen; Moshi fills it from JSON and Parcelize
 * lets it pass between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an absent key leaves it null and callers must check each field
 * before use.
 */
@Parcelize
data class BenefitsStatusHomeScreenInfoData(
        @Json(name = "rate")
        val rate: Double? = null,

        @Json(name = "maxRate")
        val maxRate: Double? = null,

        /**
         * User rank id
         */
        @Json(name = "userRank")
        val userRank: Int? = null,

        @Json(name = "displaySections")
        val displaySections: List<DisplaySectionsbenfitsStatusHomeScreen>? = null,

        @Json(name = "staticContents")
        val staticContents: List<StaticContentsbenefitsStatusHomeScreen>? = null

) : Parcelable
