package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so an empty payload still builds; a null list
 * differs from an empty one.
 */
@Parcelize
data class BenefitsStatusHomeScreenInfoData(
        @ApiFieldName(name = "rate")
        val rate: Double? = null,

        @ApiFieldName(name = "maxRate")
        val maxRate: Double? = null,

        /**
         * User rank id
         */
        @ApiFieldName(name = "userRank")
        val userRank: Int? = null,

        @ApiFieldName(name = "displaySections")
        val displaySections: List<DisplaySectionsbenfitsStatusHomeScreen>? = null,

        @ApiFieldName(name = "staticContents")
        val staticContents: List<StaticContentsbenefitsStatusHomeScreen>? = null

) : Parcelable
