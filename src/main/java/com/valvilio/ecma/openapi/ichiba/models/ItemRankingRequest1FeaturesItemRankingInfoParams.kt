package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so any subset can be set; backticks let 39shopFlag begin with a
 * digit.
 */
@Parcelize
data class ItemRankingRequest1FeaturesItemRankingInfoParams(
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
    @ApiFieldName(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null
) : Parcelable {
    /**
     * Kotlin names cannot begin with a digit, hence the underscore; the annotation gives the wire
     * name, value the number.
     */
    enum class Age(val value: Int) {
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
    enum class Sex(val value: Int) {
        @ApiFieldName(name = "0")
        _0(0),

        @ApiFieldName(name = "1")
        _1(1),
    }
    enum class Carrier(val value: Int) {
        @ApiFieldName(name = "0")
        _0(0),

        @ApiFieldName(name = "1")
        _1(1),
    }
    /**
     * Here value is a String matching the annotated name.
     */
    enum class Period(val value: String) {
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
