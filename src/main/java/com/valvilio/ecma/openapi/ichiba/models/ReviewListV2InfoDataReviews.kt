/*
 * Maps one JSON object onto nullable properties, each bound to the key of the same name, and makes
 * the result parcelable so it can be passed between Android components. The nested lists reuse the
 * ReviewListInfoData element types.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel writing code and CREATOR from the constructor properties, so each
 * nested list's element type must itself be parcelable. The null defaults let a Kotlin-aware Moshi
 * adapter leave a property null when its key is missing. The backticks on `object` are needed
 * because it is a Kotlin keyword.
 */
@Parcelize
data class ReviewListV2InfoDataReviews(
    @Json(name = "nickname") val nickname: String? = null,
    @Json(name = "variantInfo") val variantInfo: String? = null,
    @Json(name = "buyFlag") val buyFlag: Int? = null,
    @Json(name = "judgementScore") val judgementScore: Int? = null,
    @Json(name = "userEvaluation") val userEvaluation: String? = null,
    @Json(name = "age") val age: String? = null,
    @Json(name = "sex") val sex: String? = null,
    @Json(name = "usage") val usage: String? = null,
    @Json(name = "object") val `object`: String? = null,
    @Json(name = "frequency") val frequency: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "theme") val theme: String? = null,
    @Json(name = "regTime") val regTime: String? = null,
    @Json(name = "evaluationDetails") val evaluationDetails: List<ReviewListInfoDataEvaluationDetails>? = null,
    @Json(name = "images") val images: List<ReviewListInfoDataImages>? = null,
    @Json(name = "videos") val videos: List<ReviewListInfoDataVideos>? = null,
    @Json(name = "shopReplyFlag") val shopReplyFlag: Int? = null,
    @Json(name = "judgementOkCount") val judgementOkCount: Int? = null,
    @Json(name = "shopReply") val shopReply: String? = null,
    @Json(name = "shopReplyUpdateDate") val shopReplyUpdateDate: String? = null,
    @Json(name = "shopInquiryUrl") val shopInquiryUrl: String? = null,
) : Parcelable
