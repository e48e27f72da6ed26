/*
 * Defines a closed set of search sources as singleton objects, each holding a fixed string, and
 * parcelized so a source can be written to a Parcel.
 */
package jp.co.valvilio.ichiba.search.filter.sections.searchsource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these objects can be exhaustive without an else branch; for example,
 * InShopSearch carries the value in_shop.
 */
sealed class SearchSourceType(val value: String) : Parcelable {
    @Parcelize
    object Keyboard : SearchSourceType("keyboard")

    @Parcelize
    object Suggest : SearchSourceType("suggest")

    @Parcelize
    object History : SearchSourceType("history")

    @Parcelize
    object Voice : SearchSourceType("voice")

    @Parcelize
    object GenreSearch : SearchSourceType("genresearch")

    @Parcelize
    object InShopSearch : SearchSourceType("in_shop")

    @Parcelize
    object InShopItems : SearchSourceType("in_shop_items")

    @Parcelize
    object DeepLink : SearchSourceType("deeplink")

    @Parcelize
    object SearchDetail : SearchSourceType("searchdetails")

    companion object
}
