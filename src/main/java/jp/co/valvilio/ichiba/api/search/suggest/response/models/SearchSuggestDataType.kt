/*
 * Sealed family of suggestion payloads, Link, Genre and Keyword, that
 * SearchSuggestTypeDeserializer picks between by JSON key. Each is Parcelable with all-nullable
 * fields.
 */
package jp.co.valvilio.ichiba.api.search.suggest.response.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SearchSuggestDataType : Parcelable {
    /**
     * No field has SerializedName, so Gson matches JSON keys to these exact property names, such
     * as imageUrl.
     */
    @Parcelize
    data class Link(
        val id: String? = null,
        val subtype: String? = null,
        val subtext: String? = null,
        val url: String? = null,
        val imageUrl: String? = null
    ) : SearchSuggestDataType()

    @Parcelize
    data class Genre(
        val genre: Int? = null,
        val genreName: String? = null
    ) : SearchSuggestDataType() {
        /**
         * Gives "genre:genreName", for example "100:Books", or an empty string when the genre is
         * null or the name is null or empty.
         */
        override fun toString(): String {
            return if (genre != null && !genreName.isNullOrEmpty()) {
                "$genre:$genreName"
            } else {
                ""
            }
        }
    }

    @Parcelize
    data class Keyword(
        val genre: Int? = null,
        val genreName: String? = null
    ) : SearchSuggestDataType() {
        /**
         * Uses the same format as Genre, and genre 0 still counts as present, so 0 with "Toys"
         * gives "0:Toys".
         */
        override fun toString(): String {
            return if (genre != null && !genreName.isNullOrEmpty()) {
                "$genre:$genreName"
            } else {
                ""
            }
        }
    }
}
