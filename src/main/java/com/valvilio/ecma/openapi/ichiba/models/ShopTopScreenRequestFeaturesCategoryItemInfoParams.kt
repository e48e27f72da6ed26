package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 特徴カテゴリセット(商品情報)のパラメータ
 *
 * @param shopId 店舗ID
 * @param categoryId 商品のカテゴリID
 * @param shopUrl 店舗URL単位での絞り込みを指定
 * @param sort ソート順指定 <table>  <thead>    <tr>      <th>指定値</th>      <th>詳細</th>    </tr>  </thead>  <tbody>      <tr>        <td>standard</td>        <td>標準順</td>      </tr>      <tr>        <td>review_score</td>        <td>レビュー評価の高い順</td>      </tr>         <tr>            <td>review_count</td>        <td>レビュー件数の多い順</td>      </tr>         <tr>            <td>item_price_desc</td>        <td>価格の高い順</td>      </tr>         <tr>            <td>item_price_asc</td>        <td>価格の低い順</td>      </tr>       <tr>            <td>newest</td>        <td>新着順</td>      </tr>  </tbody></table>
 * @param inStockOnly 在庫有のみを絞り込むか
 * @param page 取得ページ数
 * @param hits 取得件数
 * @param categorySetEnabledCheck 一覧にない特徴カテゴリセットを指定して検索実行した場合の動作
 * @param returnCategoryTreeResponse カテゴリ情報を返すか
 * @param userPostalCode ユーザの設定している郵便番号
 * @param userPrefecture ユーザの都道府県
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryItemInfoParams(@Json(name = "shopId") val shopId: Int, @Json(name = "categoryId") val categoryId: String, @Json(name = "shopUrl") val shopUrl: String? = null, @Json(name = "sort") val sort: ShopTopScreenRequestFeaturesCategoryItemInfoParams.Sort? = null, @Json(name = "inStockOnly") val inStockOnly: Boolean? = null, @Json(name = "page") val page: Int? = null, @Json(name = "hits") val hits: Int? = null, @Json(name = "categorySetEnabledCheck") val categorySetEnabledCheck: Boolean? = null, @Json(name = "returnCategoryTreeResponse") val returnCategoryTreeResponse: Boolean? = null, @Json(name = "userPostalCode") val userPostalCode: String? = null, @Json(name = "userPrefecture") val userPrefecture: Int? = null) : Parcelable {
    /**
 * ソート順指定 <table>  <thead>    <tr>      <th>指定値</th>      <th>詳細</th>    </tr>  </thead>  <tbody>      <tr>        <td>standard</td>        <td>標準順</td>      </tr>      <tr>        <td>review_score</td>        <td>レビュー評価の高い順</td>      </tr>         <tr>            <td>review_count</td>        <td>レビュー件数の多い順</td>      </tr>         <tr>            <td>item_price_desc</td>        <td>価格の高い順</td>      </tr>         <tr>            <td>item_price_asc</td>        <td>価格の低い順</td>      </tr>       <tr>            <td>newest</td>        <td>新着順</td>      </tr>  </tbody></table>
 *
 */
    enum class Sort(public val value: kotlin.String) {
        /**
         * Each constant's Kotlin name is only an identifier. The string sent is the annotation
         * name, which must stay identical to value. Renaming a constant alone leaves requests
         * unchanged.
         */
        @Json(name = "standard")
        standard(value = "standard"),        
        /**
         * Sent as "review_score", not as the camelCase constant name, so anything that serialises
         * by enum name would send a string outside the documented set.
         */
        @Json(name = "review_score")
        reviewScore(value = "review_score"),        
        @Json(name = "review_count")
        reviewCount(value = "review_count"),        
        /**
         * Highest price first. The direction lives only in the "_desc" suffix of the wire string.
         */
        @Json(name = "item_price_desc")
        itemPriceDesc(value = "item_price_desc"),        
        /**
         * Lowest price first. This mirrors itemPriceDesc, and the two must not have their strings
         * swapped.
         */
        @Json(name = "item_price_asc")
        itemPriceAsc(value = "item_price_asc"),        
        /**
         * Newest first (新着順). The semicolon closes the entry list, so any new entry goes before
         * it.
         */
        @Json(name = "newest")
        newest(value = "newest");
    }
}
