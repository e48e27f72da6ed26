package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class MyContext1PointsDetailsDisplaySectionItem(
    @ApiFieldName(name = "id")
    val id: Int? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "icon")
    val icon: String? = null,
    @ApiFieldName(name = "link")
    val link: String? = null,
    @ApiFieldName(name = "subtitle")
    val subtitle: String? = null,
    @ApiFieldName(name = "elements")
    val elements: List<MyContext1PointsDetailsDisplaySectionItemElementItem>? = null,
) : Parcelable
