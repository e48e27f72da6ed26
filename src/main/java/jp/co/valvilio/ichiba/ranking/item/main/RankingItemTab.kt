package jp.co.valvilio.ichiba.ranking.item.main

import android.os.Parcelable
import jp.co.valvilio.ichiba.ranking.item.daily.RankingItemDailyFragment
import jp.co.valvilio.ichiba.ranking.item.realtime.RankingItemRealtimeFragment
import jp.co.valvilio.ichiba.ranking.item.weekly.RankingItemWeeklyFragment
import kotlinx.parcelize.Parcelize

/**
 * Values used to represent the Ranking Item tabs.
 * [apiValue] Used for the target value in the tab configuration API and for comparing with this
 * class' [parse] function.
 * [deepLinkValue] Used for the deep link intent extras value.
 * [fragmentClass] Fragment class for the respective Ranking Item tab.
 */
sealed class RankingItemTab(
    val apiValue: String,
    val deepLinkValue: String,
    val fragmentClass: Class<*>
) : Parcelable {

    /**
     * Daily tab.
     */
    @Parcelize
    object Daily : RankingItemTab(
        "daily",
        "1",
        RankingItemDailyFragment::class.java
    )

    /**
     * Weekly tab.
     */
    @Parcelize
    object Weekly : RankingItemTab(
        "weekly",
        "2",
        RankingItemWeeklyFragment::class.java
    )

    /**
     * Realtime tab.
     */
    @Parcelize
    object Realtime : RankingItemTab(
        "realtime",
        "0",
        RankingItemRealtimeFragment::class.java
    )

    companion object {
        /**
         * Matches only the exact, case-sensitive apiValue. Null or any other string gives null.
         * deepLinkValue is never matched here, so "0", "1" and "2" return null.
         */
        fun parse(value: String?): RankingItemTab? {
            return when (value) {
                Daily.apiValue -> Daily
                Weekly.apiValue -> Weekly
                Realtime.apiValue -> Realtime
                else -> null
            }
        }
    }
}
