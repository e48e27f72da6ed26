package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * ショップレビュー情報一覧取得
 *
 * @param shopId ショップ番号 
 * @param page 何ページ目のデータを取得するかを指定 
 * @param hits 1ページあたりに含まれる要素数を設定 
 * @param buyFlag 購入者レビューのみにするのか全体レビューにするかによって取得するレビューを変更します。 範囲: [0 - 1]
 * @param maxAge 絞り込みする最大の年齢を設定する。
 * @param minAge 絞り込みする最小の年齢を設定する。
 * @param sex 絞り込みする性別を設定する。 範囲: [0 - 1]
 * @param sort 評価順にソートするのか新着順にソートするかを設定します。 範囲: [-regtime, -evaluation, -judgement]
 * @param checkDisplayCondition 表示条件で絞り込みするかを設定します 
 */
@Parcelize
public data class ShopTopScreenRequestFeaturesShopReviewListInfoParams(
        @Json(name="shopId")
		public val shopId: Int,
        @Json(name="page")
		public val page: Int? = null,
        @Json(name="hits")
		public val hits: Int? = null,
        @Json(name="buyFlag")
		public val buyFlag: BuyFlag? = null,
        @Json(name="maxAge")
		public val maxAge: Int? = null,
        @Json(name="minAge")
		public val minAge: Int? = null,
        @Json(name="sex")
		public val sex: Sex? = null,
        @Json(name="sort")
		public val sort: Sort? = null,
        @Json(name="checkDisplayCondition")
		public val checkDisplayCondition: Boolean? = null
) : Parcelable {

	/**
	 * A Kotlin identifier cannot start with a digit, hence _0 and _1. The value holds the Int from
	 * the documented range [0 - 1], and @Json holds the same number as text.
	 */
	public enum class BuyFlag(public val value: Int) {
		@Json(name="0")
		_0(0),
		@Json(name="1")
		_1(1)
    }

	/**
	 * Same encoding as BuyFlag; only these two constants fit the range [0 - 1].
	 */
	public enum class Sex(public val value: Int) {
		@Json(name="0")
		_0(0),
		@Json(name="1")
		_1(1)
    }

	/**
	 * Constant names drop the leading minus because it cannot appear in an identifier. The value
	 * and @Json keep the full string, such as "-regtime", so compare on value, not on name.
	 */
	public enum class Sort(public val value: kotlin.String) {
		@Json(name="-regtime")
		regtime("-regtime"),
		@Json(name="-evaluation")
		evaluation("-evaluation"),
		@Json(name="-judgement")
		judgement("-judgement")
    }
}
