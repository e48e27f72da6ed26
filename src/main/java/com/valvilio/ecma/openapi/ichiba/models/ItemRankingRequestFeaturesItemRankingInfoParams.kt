package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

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
    @Json(name = "genreId")
    val genreId: String? = null,
    @Json(name = "age")
    val age: Age? = null,
    @Json(name = "sex")
    val sex: Sex? = null,
    @Json(name = "carrier")
    val carrier: Carrier? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "period")
    val period: Period? = null,
) : Parcelable {
    /**
     * 年齢
     *
     * @property value 値
     */
    enum class Age(val value: Int) {
        /**
         * The @Json string is the value used in the API, and value repeats it as an Int, so
         * keep both equal. The leading underscore is needed because a Kotlin identifier cannot
         * start with a digit.
         */
        @Json(name = "10")
        _10(10),

        @Json(name = "20")
        _20(20),

        @Json(name = "30")
        _30(30),

        @Json(name = "40")
        _40(40),

        @Json(name = "50")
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
        @Json(name = "0")
        _0(0),

        @Json(name = "1")
        _1(1),
    }

    /**
     * キャリア
     *
     * @property value 値
     */
    enum class Carrier(val value: Int) {
        @Json(name = "0")
        _0(0),

        @Json(name = "1")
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
        @Json(name = "realtime")
        realtime("realtime"),

        @Json(name = "daily")
        daily("daily"),

        @Json(name = "weekly")
        weekly("weekly"),

        @Json(name = "monthly")
        monthly("monthly"),
    }
}
