/*
 * Holds the ranking screen's chosen tab, gender and genre as a parcelable value with defaults,
 * plus a builder that starts from the same defaults and toBuilder to copy a filter into a builder.
 */
package jp.co.valvilio.ichiba.ranking.item.main

import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem

import jp.co.valvilio.ichiba.api.common.type.Gender

import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemMainFilter(
    val tab: RankingItemTab = RankingItemTab.Daily,
    val gender: Gender = Gender.Unknown,
    val genre: GenreSearchItem? = null
) : Parcelable {

    fun toBuilder(): Builder {
        return Builder()
            .setTab(tab)
            .setGender(gender)
            .setGenre(genre)
    }

    fun matches(other: RankingItemMainFilter?, ignoreGenre: Boolean = true): Boolean {
        if (other == null) {
            return false
        }
        // Tab is never compared, and by default genre is skipped too, so two filters with the same
        // gender but different tabs and genres match; passing ignoreGenre false also requires
        // equal genres.
        return (genre == other.genre || ignoreGenre) && gender == other.gender
    }

    class Builder {
        private var tab: RankingItemTab = RankingItemTab.Daily
        private var gender: Gender = Gender.Unknown
        private var genre: GenreSearchItem? = null

        fun setTab(tab: RankingItemTab) = apply { this.tab = tab }
        fun setGender(gender: Gender) = apply { this.gender = gender }
        fun setGenre(genre: GenreSearchItem?) = apply { this.genre = genre }
        fun build(): RankingItemMainFilter {
            return RankingItemMainFilter(
                tab = tab,
                gender = gender,
                genre = genre
            )
        }
    }
}
