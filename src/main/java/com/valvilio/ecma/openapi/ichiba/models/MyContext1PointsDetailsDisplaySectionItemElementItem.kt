/*
 * One element of a section: a value object plus a type string, both null when their keys are
 * absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class MyContext1PointsDetailsDisplaySectionItemElementItem(
    @Json(name = "value")
    val value: MyContext1PointsDetailsDisplaySectionItemElementItemValue? = null,
    @Json(name = "type")
    val type: String? = null,
) : Parcelable
