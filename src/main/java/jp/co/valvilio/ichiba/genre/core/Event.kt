/*
 * Defines the closed set of Parcelable events for the genre screens. Each event carries its own
 * payload, such as a genre, banner, ad or item, and passes its own class's simple name up as
 * simpleName. Because the hierarchy is sealed, a when over Event can be exhaustive. Each subclass
 * uses Parcelize, so events can be written into a Bundle.
 */
package jp.co.valvilio.ichiba.genre.core

import android.os.Parcelable
import com.valvilio.ecma.openapi.ichiba.models.GenreSearchItem
import jp.co.valvilio.ichiba.api.ads.display.DisplayAds
import jp.co.valvilio.ichiba.api.genre.eventbanner.Banner
import jp.co.valvilio.ichiba.api.genre.eventbanner.GenreEventBannerResponse
import jp.co.valvilio.ichiba.bff.search.response.module.genre.SearchGenre
import kotlinx.parcelize.Parcelize

/**
 * simpleName holds the short class name each subclass passes in, such as "Reload" for Reload.
 */
sealed class Event(val simpleName: String) : Parcelable {

    @Parcelize
    class Search(
        val genre: SearchGenre,
        val keyword: String? = null
    ) : Event(Search::class.java.simpleName)

    @Parcelize
    class SelectGenre(val item: GenreSearchItem) : Event(
        SelectGenre::class.java.simpleName
    )

    @Parcelize
    class SelectSearchGenre(val item: SearchGenre) : Event(
        SelectSearchGenre::class.java.simpleName
    )

    @Parcelize
    class ExpandGenre(val item: GenreSearchItem) : Event(
        ExpandGenre::class.java.simpleName
    )

    @Parcelize
    class ExpandSearchGenre(val item: SearchGenre) : Event(
        ExpandSearchGenre::class.java.simpleName
    )

    /**
     * T must be Parcelable so item can be written. The name ignores T, so every instance reports
     * "OpenItemScreen".
     */
    @Parcelize
    class OpenItemScreen<T : Parcelable>(
        val item: T,
        val referrer: String,
        val targetElement: String,
        val adapterPosition: Int
    ) : Event(OpenItemScreen::class.java.simpleName)

    @Parcelize
    class OpenGenreEventBanner(val banner: Banner) : Event(OpenGenreEventBanner::class.java.simpleName)

    @Parcelize
    class OpenGenreEventBannerScreen(val response: GenreEventBannerResponse) : Event(
        OpenGenreEventBannerScreen::class.java.simpleName)

    /**
     * Reload, NavigateToRankingItem and Back carry no data. They are classes rather than objects,
     * so two instances compare unequal.
     */
    @Parcelize
    class Reload : Event(Reload::class.java.simpleName)

    @Parcelize
    class NavigateToRankingItem : Event(NavigateToRankingItem::class.java.simpleName)

    @Parcelize
    class Back : Event(Back::class.java.simpleName)

    /**
     * Has the same fields as OpenItemScreen, but item is fixed to DisplayAds.
     */
    @Parcelize
    class OpenDisplayAds(
        val item: DisplayAds,
        val referrer: String,
        val targetElement: String,
        val adapterPosition: Int
    ) : Event(OpenDisplayAds::class.java.simpleName)
}
