/*
 * Holds optional filters for an item ranking request, each defaulting to null so callers set only
 * what they need. Moshi maps fields and enum constants by their @Json names, and @Parcelize
 * generates the Parcelable code.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The last property needs backticks because a Kotlin identifier cannot start with a digit, while
 * its JSON key stays 39shopFlag.
 */
@Parcelize
data class ItemRankingRequest1FeaturesItemRankingInfoParams(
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
    @Json(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null
) : Parcelable {
    enum class Age(val value: Int) {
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
    enum class Sex(val value: Int) {
        @Json(name = "0")
        _0(0),

        @Json(name = "1")
        _1(1),
    }
    enum class Carrier(val value: Int) {
        @Json(name = "0")
        _0(0),

        @Json(name = "1")
        _1(1),
    }
    enum class Period(val value: String) {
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
