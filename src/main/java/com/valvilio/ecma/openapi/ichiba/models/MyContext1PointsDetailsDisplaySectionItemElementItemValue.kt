package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields are nullable and default to null, so an instance can be built with any subset of
 * them. previous reuses the Current type, so both carry the same applicableAmount, value and
 * limitReached fields.
 */
@Parcelize
data class MyContext1PointsDetailsDisplaySectionItemElementItemValue(
    @ApiFieldName(name = "id")
    val id: kotlin.Int? = null,
    @ApiFieldName(name = "title")
    val title: kotlin.String? = null,
    @ApiFieldName(name = "icon")
    val icon: kotlin.String? = null,
    @ApiFieldName(name = "link")
    val link: kotlin.String? = null,
    @ApiFieldName(name = "subtitle")
    val subtitle: kotlin.String? = null,
    @ApiFieldName(name = "description")
    val description: kotlin.String? = null,
    @ApiFieldName(name = "entry")
    val entry: kotlin.Boolean? = null,
    @ApiFieldName(name = "rate")
    val rate: kotlin.Float? = null,
    @ApiFieldName(name = "current")
    val current: MyContext1PointsDetailsDisplaySectionItemElementItemValueCurrent? = null,
    @ApiFieldName(name = "previous")
    val previous: MyContext1PointsDetailsDisplaySectionItemElementItemValueCurrent? = null
) : Parcelable
