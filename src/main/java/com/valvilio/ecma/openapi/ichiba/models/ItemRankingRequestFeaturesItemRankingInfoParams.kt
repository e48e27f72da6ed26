package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * 商品ランキング取得リクエストのパラメータ
 *
 * @property genreId ジャンルID (default null)
 * @property age 年代 (default null)
 * @property sex 性別 (default null)
 * @property carrier キャリア (default null)
 * @property page ページ番号 (default null)
 * @property period ランキング集計期間 (default null)
 *
 */
@Parcelize
data class ItemRankingRequestFeaturesItemRankingInfoParams(
    @ApiFieldName(name = "genreId")
    val genreId: String? = null,
    @ApiFieldName(name = "age")
    val age: Age? = null,
    @ApiFieldName(name = "sex")
    val sex: Sex? = null,
    @ApiFieldName(name = "carrier")
    val carrier: Carrier? = null,
    @ApiFieldName(name = "page")
    val page: Int? = null,
    @ApiFieldName(name = "period")
    val period: Period? = null,
) : Parcelable {
    /**
     * 年齢
     *
     * @property value 値
     */
    enum class Age(val value: Int) {
        /**
         * The ApiFieldName string is the value used in the API, and value repeats it as an Int, so
         * keep both equal. The leading underscore is needed because a Kotlin identifier cannot
         * start with a digit.
         */
        @ApiFieldName(name = "10")
        _10(10),

        @ApiFieldName(name = "20")
        _20(20),

        @ApiFieldName(name = "30")
        _30(30),

        @ApiFieldName(name = "40")
        _40(40),

        @ApiFieldName(name = "50")
        _50(50),
    }

    /**
     * 性別
     *
     * @property value 値
     */
    enum class Sex(val value: Int) {
        /**
         * Only codes 0 and 1 have constants here, so any other code has no matching entry.
         */
        @ApiFieldName(name = "0")
        _0(0),

        @ApiFieldName(name = "1")
        _1(1),
    }

    /**
     * キャリア
     *
     * @property value 値
     */
    enum class Carrier(val value: Int) {
        @ApiFieldName(name = "0")
        _0(0),

        @ApiFieldName(name = "1")
        _1(1),
    }

    /**
     * ランキング集計期間
     *
     * @property value 値
     */
    enum class Period(val value: String) {
        /**
         * Unlike the other enums, value here is a String, and each one matches its constant name
         * exactly.
         */
        @ApiFieldName(name = "realtime")
        realtime("realtime"),

        @ApiFieldName(name = "daily")
        daily("daily"),

        @ApiFieldName(name = "weekly")
        weekly("weekly"),

        @ApiFieldName(name = "monthly")
        monthly("monthly"),
    }
}
