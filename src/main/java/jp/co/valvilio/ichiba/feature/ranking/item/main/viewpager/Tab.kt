/*
 * Links each of the three ranking pages to a target string and to the factory that builds its
 * fragment; TabPagerAdapter finds a page by its target through fromTarget.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.main.viewpager

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

import kotlinx.parcelize.Parcelize

sealed class Tab(
    val target: String,
    val fragmentFactory: (NavigatorFactory, Bundle?) -> Fragment?,
) : Parcelable {

    @Parcelize
    object Daily : Tab("daily", DailyFragmentFactory)

    @Parcelize
    object Weekly : Tab("weekly", WeeklyFragmentFactory)

    @Parcelize
    object Realtime : Tab("realtime", RealtimeFragmentFactory)

    companion object {
        /**
         * Only exact, case-sensitive matches count: null or any other string, such as "Daily",
         * returns null.
         */
        fun fromTarget(target: String?): Tab? = when (target) {
            Daily.target -> Daily
            Weekly.target -> Weekly
            Realtime.target -> Realtime
            else -> null
        }
    }
}
