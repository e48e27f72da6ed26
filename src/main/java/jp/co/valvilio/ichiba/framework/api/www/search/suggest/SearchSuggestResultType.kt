/*
 * Closed set of suggestion kinds, each tied to the exact string the API sends in a suggestion's
 * type field.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SearchSuggestResultType(val apiValue: String) : Parcelable {
    companion object {
        /**
         * Compares the raw string exactly, so null, a different letter case or an unknown value
         * gives null rather than an error.
         */
        fun parse(value: String?): SearchSuggestResultType? = when (value) {
            Link.apiValue -> Link
            Genre.apiValue -> Genre
            Keyword.apiValue -> Keyword
            History.apiValue -> History
            else -> null
        }
    }

    @Parcelize
    object Link : SearchSuggestResultType("link")

    @Parcelize
    object Genre : SearchSuggestResultType("genre")

    @Parcelize
    object Keyword : SearchSuggestResultType("keyword")

    @Parcelize
    object History : SearchSuggestResultType("history")
}
