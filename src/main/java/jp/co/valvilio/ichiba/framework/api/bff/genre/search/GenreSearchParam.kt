/*
 * Carries a genre id and four include switches for a genre lookup. The getters render each switch
 * as "1" or "0" for GenreSearchRequest to send.
 */
package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class GenreSearchParam(
    val genreId: Int = 0,
    private val _includeTag: Boolean = false,
    private val _includeTagGroup: Boolean = false,

    private val _includeBrother: Boolean = false,
    private val _includeChildren: Boolean = false,

    private val bffVersion: String = "v1",
) : Parcelable {

    /**
     * For example, _includeTag = true returns "1", and the default false returns "0".
     */
    public fun getIncludeTag(): String = if (_includeTag) "1" else "0"
    public fun getIncludeTagGroup(): String = if (_includeTagGroup) "1" else "0"

    public fun getIncludeBrother(): String = if (_includeBrother) "1" else "0"
    public fun getIncludeChildren(): String = if (_includeChildren) "1" else "0"
}
