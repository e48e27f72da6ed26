/*
 * Holds the optional filters of an item ranking request as a Parcelable value that Moshi maps to
 * JSON by each field's @Json name. Every field defaults to null, and the nested enums fix the
 * allowed ages, sexes, carriers and periods, each keeping its wire text in @Json and the same
 * number or word in value.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 * @param genreId 集計対象の GenreID
 * @param age 絞り込み対象の年代
 * @param sex 絞り込み対象の性別
 * @param carrier 絞り込み対象のキャリア
 * @param page 取得ページ数
 * @param period ランキングの期間
 * @param `39shopFlag` 39ショップ・郵便局ショップフラグ
 */
@Parcelize
data class ItemRankingRequest2FeaturesItemRankingInfoParams (

    /* 集計対象のGenreID */
    @Json(name = "genreId")
    val genreId: kotlin.String? = null,


    @Json(name = "age")
    val age: ItemRankingRequest2FeaturesItemRankingInfoParams.Age? = null,


    @Json(name = "sex")
    val sex: ItemRankingRequest2FeaturesItemRankingInfoParams.Sex? = null,


    @Json(name = "carrier")
    val carrier: ItemRankingRequest2FeaturesItemRankingInfoParams.Carrier? = null,

    /* 取得ページ数 */
    @Json(name = "page")
    val page: kotlin.Int? = null,


    @Json(name = "period")
    val period: ItemRankingRequest2FeaturesItemRankingInfoParams.Period? = null,

    /* 39ショップ・郵便局ショップフラグ [0:通常ランキング(デフォルト)、 1:対象ショップランキング] */
    @Json(name = "39shopFlag")
    val `39shopFlag`: kotlin.Boolean? = null
) : Parcelable {
    /**
     * 絞り込み対象の年代
     *
     * Values: _10,_20,_30,_40,_50
     */

    enum class Age(val value: kotlin.Int) {

        /**
         * Moshi reads and writes this entry as the string "10", while value gives the Int 10, so
         * the two must change together.
         */
        @Json(name = "10") _10(10),

        @Json(name = "20") _20(20),

        @Json(name = "30") _30(30),

        @Json(name = "40") _40(40),

        @Json(name = "50") _50(50);

    }
    /**
     * 絞り込み対象の性別
     *
     * Values: _0,_1
     */

    enum class Sex(val value: kotlin.Int) {

        /**
         * Only the wire strings "0" and "1" match an entry here.
         */
        @Json(name = "0") _0(0),

        @Json(name = "1") _1(1);

    }
    /**
     * 絞り込み対象のキャリア
     *
     * Values: _0,_1
     */

    enum class Carrier(val value: kotlin.Int) {

        @Json(name = "0") _0(0),

        @Json(name = "1") _1(1);

    }
    /**
     * ランキングの期間
     *
     * Values: realtime,daily,weekly,monthly
     */

    enum class Period(val value: kotlin.String) {

        @Json(name = "realtime") realtime("realtime"),

        @Json(name = "daily") daily("daily"),

        @Json(name = "weekly") weekly("weekly"),

        @Json(name = "monthly") monthly("monthly");

    }
}
