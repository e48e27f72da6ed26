/*
 * Immutable ranking filter of gender and optional genre, with a Builder for copy-and-change edits
 * and a comparison that can disregard genre; Parcelable so it can be passed between components.
 */
package jp.co.valvilio.ichiba.framework.ranking

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.bff.genre.search.GenreSearchItem
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingItemFilter(
    val gender: Gender = Gender.Unknown,
    val genre: GenreSearchItem? = null,
) : Parcelable {

    @IgnoreTestReportGenerated(
        reason = "There is nothing to test"
    )
    /**
     * Returns a Builder preloaded with this filter's values, so callers change only the fields
     * they set before build().
     */
    fun edit(): Builder {
        return Builder().gender(gender).genre(genre)
    }

    /**
     * By default only gender is compared; pass ignoreGenre = false to also require equal genres,
     * and a null other is never equal.
     */
    fun filterEquals(
        other: RankingItemFilter?,
        ignoreGenre: Boolean = true
    ): Boolean {
        return if (other == null) {
            false
        } else (genre == other.genre || ignoreGenre) &&
                gender == other.gender
    }

    class Builder {
        private var gender: Gender = Gender.Unknown
        private var genre: GenreSearchItem? = null

        fun build(): RankingItemFilter {
            return RankingItemFilter(
                gender = gender,
                genre = genre
            )
        }

        fun gender(gender: Gender): Builder {
            this.gender = gender
            return this
        }

        fun genre(genre: GenreSearchItem?): Builder {
            this.genre = genre
            return this
        }
    }
}
