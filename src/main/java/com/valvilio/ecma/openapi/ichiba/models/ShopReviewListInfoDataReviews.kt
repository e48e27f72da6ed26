package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ShopReviewListInfoDataReviews(
  @ApiFieldName(name = "nickname")
  val nickname: String? = null,
  @ApiFieldName(name = "buyFlag")
  val buyFlag: Int? = null,
  @ApiFieldName(name = "judgementScore")
  val judgementScore: Int? = null,
  @ApiFieldName(name = "userEvaluation")
  val userEvaluation: String? = null,
  @ApiFieldName(name = "age")
  val age: String? = null,
  @ApiFieldName(name = "sex")
  val sex: String? = null,
  @ApiFieldName(name = "usage")
  val usage: String? = null,
  @ApiFieldName(name = "object")
  val `object`: String? = null,
  @ApiFieldName(name = "frequency")
  val frequency: String? = null,
  @ApiFieldName(name = "body")
  val body: String? = null,
  @ApiFieldName(name = "theme")
  val theme: String? = null,
  @ApiFieldName(name = "regTime")
  val regTime: String? = null,
  @ApiFieldName(name = "evaluationDetails")
  val evaluationDetails: List<ReviewListInfoDataEvaluationDetails>? = null,
  @ApiFieldName(name = "shopReplyFlag")
  val shopReplyFlag: Int? = null,
  @ApiFieldName(name = "shopReply")
  val shopReply: String? = null,
  @ApiFieldName(name = "shopReplyUpdateDate")
  val shopReplyUpdateDate: String? = null,
  @ApiFieldName(name = "judgementOkCount")
  val judgementOkCount: Int? = null,
  @ApiFieldName(name = "shopInquiryUrl")
  val shopInquiryUrl: String? = null
) : Parcelable
