/*
 * Holds the filters for a review list request, which Moshi maps to JSON through each @Json key and
 * Parcelize makes Parcelable. Only shopId is required, and every other filter defaults to null.
 * The nested enums limit the flag, sex and sort fields to the values listed.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/** Filter Params for Review */
@Parcelize
data class ReviewListRequestFeaturesReviewListInfoParams(
    /** ショップID */
    @Json(name = "shopId") val shopId: Int,
    /** 商品ID */
    @Json(name = "itemId") val itemId: Int? = null,
    /** ページ数 */
    @Json(name = "page") val page: Int? = null,
    /** 件数 */
    @Json(name = "hits") val hits: Int? = null,
    /** 購入フラグ */
    @Json(name = "buyFlag") val buyFlag: BuyFlag? = null,
    /** 評価の上限 */
    @Json(name = "maxEvaluation") val maxEvaluation: Int? = null,
    /** 評価の下限 */
    @Json(name = "minEvaluation") val minEvaluation: Int? = null,
    /** 投稿者の年齢の上限 */
    @Json(name = "maxAge") val maxAge: Int? = null,
    /** 投稿者の年齢の下限 */
    @Json(name = "minAge") val minAge: Int? = null,
    /** 投稿者の性別 */
    @Json(name = "sex") val sex: Sex? = null,
    /** 画像の有無フラグ */
    @Json(name = "imageFlag") val imageFlag: ImageFlag? = null,
    /** レビュー情報を返却する順番 */
    @Json(name = "sort") val sort: Sort? = null
) : Parcelable {
  /**
   * Allowed values: 0, 1
   * 購入フラグ
   */
  enum class BuyFlag(val value: Int) {
    @Json(name = "0")
    _0(0),
    @Json(name = "1")
    _1(1);
  }

  /**
   * Allowed values: 0, 1
   * 投稿者の性別
   */
  enum class Sex(val value: Int) {
    @Json(name = "0")
    _0(0),
    @Json(name = "1")
    _1(1);
  }

  /**
   * Allowed values: 0, 1
   * 画像の有無フラグ
   */
  enum class ImageFlag(val value: Int) {
    @Json(name = "0")
    _0(0),
    @Json(name = "1")
    _1(1);
  }

  /**
   * Allowed values: -regtime, -evaluation, -judgement
   * レビュー情報を返却する順番
   */
  enum class Sort(val value: String) {
    /**
     * A Kotlin name cannot hold a hyphen, so the constant drops it, while the JSON name and value
     * keep "-regtime".
     */
    @Json(name = "-regtime")
    regtime("-regtime"),
    @Json(name = "-evaluation")
    evaluation("-evaluation"),
    @Json(name = "-judgement")
    judgement("-judgement");
  }
}
