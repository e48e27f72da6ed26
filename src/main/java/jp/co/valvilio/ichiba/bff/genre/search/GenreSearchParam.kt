/*
 * Holds the genre id and the include options for a genre search, and shows each option as a "1" or
 * "0" string. Parcelize lets an instance travel in a Bundle or Intent.
 */
package jp.co.valvilio.ichiba.bff.genre.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parameters needed for genre search request.
 */
@Parcelize
data class GenreSearchParam(
    val genreId: Int = 0,
    private val _includeTag: Boolean = false,
    private val _includeTagGroup: Boolean = false,
    private val _includeBrother: Boolean = false,
    private val _includeChildren: Boolean = false,
    private val bffVersion: String = "v1"
) : Parcelable {
    /**
     * False, the default for every option, gives "0", so a default instance yields "0" for all
     * four flags.
     */
    val includeBrother: String
        get() = if (_includeBrother) "1" else "0"

    val includeChildren: String
        get() = if (_includeChildren) "1" else "0"

    val includeTag: String
        get() = if (_includeTag) "1" else "0"

    val includeTagGroup: String
        get() = if (_includeTagGroup) "1" else "0"
}
