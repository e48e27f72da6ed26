/*
 * Sealed objects pair each ranking period with its wire string, and parse maps a string back to a
 * period, falling back to Daily.
 */
package jp.co.valvilio.ichiba.bff.ranking.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Item ranking periods.
 *
 * @param apiValue the corresponding value recognized by BFF API.
 */
@Parcelize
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
        /**
         * Matching is exact and case-sensitive, so "Weekly" or any unknown value yields Daily, the
         * same default RankingItemParam uses.
         */
        fun parse(value: String): RankingItemPeriod = when (value) {
            Realtime.apiValue -> Realtime
            Daily.apiValue -> Daily
            Weekly.apiValue -> Weekly
            Monthly.apiValue -> Monthly
            else -> Daily
        }
    }
}
