package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Repeats ReviewListRequestCommon's include and exclude lists and adds params; every field
 * defaults to null.
 */
@Parcelize
data class ReviewListRequestFeaturesReviewListInfo(
    @ApiFieldName(name = "params")
    val params: ReviewListRequestFeaturesReviewListInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
