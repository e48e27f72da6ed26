/*
 * Defines the ranking periods as Parcelable singletons, each carrying the string the request
 * sends. parse() maps such a string back to its object and returns Daily for any unrecognized
 * value, the same period RankingItemParam uses by default.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RankingItemPeriod(val apiValue: String) : Parcelable {
    @Parcelize
    object Realtime : RankingItemPeriod("realtime")

    @Parcelize
    object Daily : RankingItemPeriod("daily")

    @Parcelize
    object Weekly : RankingItemPeriod("weekly")

    @Parcelize
    object Monthly : RankingItemPeriod("monthly")

    companion object {
        fun parse(value: String): RankingItemPeriod =
            when (value) {
                Realtime.apiValue -> Realtime
                Daily.apiValue -> Daily
                Weekly.apiValue -> Weekly
                Monthly.apiValue -> Monthly
                else -> Daily
            }
    }
}
