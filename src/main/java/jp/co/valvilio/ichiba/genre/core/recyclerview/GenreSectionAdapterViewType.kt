/*
 * Maps each genre-section row kind to a fixed integer view type and back, and every kind is a
 * parcelable singleton so a chosen kind can be stored in a Bundle.
 */
package jp.co.valvilio.ichiba.genre.core.recyclerview

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.parcelize.Parcelize

sealed class GenreSectionAdapterViewType(val viewType: Int) : Parcelable {
    @Parcelize
    object Empty : GenreSectionAdapterViewType(-1)

    @Parcelize
    object Genre : GenreSectionAdapterViewType(2)

    @Parcelize
    object EventBanner : GenreSectionAdapterViewType(3)

    @Parcelize
    object DisplayAds : GenreSectionAdapterViewType(4)

    @Parcelize
    object Ranking : GenreSectionAdapterViewType(5)

    companion object {
        @JvmStatic
        fun fromValue(value: Int): GenreSectionAdapterViewType = when (value) {
            Genre.viewType -> Genre
            EventBanner.viewType -> EventBanner
            DisplayAds.viewType -> DisplayAds
            Ranking.viewType -> Ranking
            else -> Empty
        }
    }
}
