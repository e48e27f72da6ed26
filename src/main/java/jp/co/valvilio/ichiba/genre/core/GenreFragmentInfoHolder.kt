/*
 * Bundles a genre id and five optional parcelable response slots into one immutable value that can
 * be written to a Parcel. Each slot wraps either data or an error in ResponseInfoHolder, so a null
 * slot (not loaded) is distinct from a failed load. To change one slot, call toBuilder, which
 * copies every current value into a fresh Builder. Then call the matching setter and build a new
 * instance, leaving the original untouched.
 */
package jp.co.valvilio.ichiba.genre.core

import android.os.Parcelable

import com.valvilio.ecma.openapi.ichiba.models.GenreSearchResponse

import jp.co.valvilio.ichiba.api.ads.display.DisplayAdsResponse
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.ranking.item.RankingItemResponse
import jp.co.valvilio.ichiba.bff.search.response.DynamicSearchResponse

import kotlinx.parcelize.Parcelize

/**
 * A parcelable data class holding the genre id and search responses.
 *
 * @property genreId the id of the genre.
 * @property searchDynamicResponse holds the info related to [DynamicSearchResponse].
 * @property genreSearchResponse holds the info related to [GenreSearchResponse].
 * @property eventBannerResponse holds the info related to [GenreEventBannerResponse].
 * @property displayAdsResponse holds the info related to [DisplayAdsResponse].
 * @property rankingResponse holds the info related to [RankingItemResponse].
 */
@Parcelize
data class GenreFragmentInfoHolder(
    val genreId: Int? = null,
    val searchDynamicResponse: ResponseInfoHolder<DynamicSearchResponse>? = null,
    val genreSearchResponse: ResponseInfoHolder<GenreSearchResponse>? = null,
    val eventBannerResponse: ResponseInfoHolder<GenreEventBannerResponse>? = null,
    val displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null,
    val rankingResponse: ResponseInfoHolder<RankingItemResponse>? = null
) : Parcelable {
    /**
     * Copies all six properties, so calling build with no further setters yields an instance equal
     * to this one; for example, toBuilder().setGenreId(5).build() keeps the five responses and
     * replaces only the id.
     */
    fun toBuilder() = Builder()
        .setGenreId(genreId)
        .setSearchDynamicResponse(searchDynamicResponse)
        .setGenreSearchResponse(genreSearchResponse)
        .setEventBannerResponse(eventBannerResponse)
        .setDisplayAdsResponse(displayAdsResponse)
        .setRankingResponse(rankingResponse)

    /**
     * Mutable staging area with no synchronization; each setter returns this same Builder through
     * apply so calls chain, and a later call to a setter overwrites the earlier value.
     */
    class Builder {
        // Every field starts null, so Builder().build() equals GenreFragmentInfoHolder() with all
        // properties null.
        private var genreId: Int? = null
        private var searchDynamicResponse: ResponseInfoHolder<DynamicSearchResponse>? = null
        private var genreSearchResponse: ResponseInfoHolder<GenreSearchResponse>? = null
        private var eventBannerResponse: ResponseInfoHolder<GenreEventBannerResponse>? = null
        private var displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>? = null
        private var rankingResponse: ResponseInfoHolder<RankingItemResponse>? = null

        // A null argument clears the stored value rather than keeping the previous one; the other
        // setters behave the same way.
        fun setGenreId(genreId: Int?) = apply { this.genreId = genreId }

        fun setSearchDynamicResponse(searchDynamicResponse: ResponseInfoHolder<DynamicSearchResponse>?) =
            apply { this.searchDynamicResponse = searchDynamicResponse }

        fun setGenreSearchResponse(genreSearchResponse: ResponseInfoHolder<GenreSearchResponse>?) =
            apply { this.genreSearchResponse = genreSearchResponse }

        fun setEventBannerResponse(eventBannerResponse: ResponseInfoHolder<GenreEventBannerResponse>?) =
            apply { this.eventBannerResponse = eventBannerResponse }

        fun setDisplayAdsResponse(displayAdsResponse: ResponseInfoHolder<DisplayAdsResponse>?) =
            apply { this.displayAdsResponse = displayAdsResponse }

        fun setRankingResponse(rankingResponse: ResponseInfoHolder<RankingItemResponse>?) =
            apply { this.rankingResponse = rankingResponse }

        // Arguments are positional in constructor order, and each response slot has a distinct
        // type argument, so a mismatched order fails to compile. build can be called repeatedly;
        // each call snapshots the current values into a new instance.
        fun build() = GenreFragmentInfoHolder(
            genreId, searchDynamicResponse, genreSearchResponse, eventBannerResponse,
            displayAdsResponse, rankingResponse
        )
    }
}
