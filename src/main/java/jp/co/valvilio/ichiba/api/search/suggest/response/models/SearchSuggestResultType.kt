/*
 * Closed set of suggestion result kinds, each a parcelable singleton holding the string the API
 * uses for that kind.
 */
package jp.co.valvilio.ichiba.api.search.suggest.response.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * apiValue is fixed per object, for example Genre always carries "genre".
 */
sealed class SearchSuggestResultType(val apiValue: String) : Parcelable {

    @Parcelize
    object Link : SearchSuggestResultType("link")

    @Parcelize
    object Genre : SearchSuggestResultType("genre")

    @Parcelize
    object Keyword : SearchSuggestResultType("keyword")

    @Parcelize
    object History : SearchSuggestResultType("history")

    companion object
}
