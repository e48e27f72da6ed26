/*
 * Holds the selected genre as a parcelable filter parameter. It counts as set only for a positive
 * id, turns that id into a category query pair, and writes the id and name into a search-history
 * record.
 */
package jp.co.valvilio.ichiba.search.filter.sections.genre

import android.content.res.Resources
import jp.co.valvilio.ichiba.search.filter.contracts.FilterableParam
import jp.co.valvilio.ichiba.search.history.room.models.GenreHistory
import jp.co.valvilio.ichiba.search.history.room.models.SearchHistory
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreFilter(
    val genreId: Int? = null,
    val name: String? = null
) : FilterableParam {

    /**
     * A null or non-positive id counts as no value; for example, genreId 0 gives false.
     */
    override fun hasValue() = (genreId ?: -1) > 0
    override fun getLabel(resources: Resources): String =
        name?.takeIf { it.isNotEmpty() } ?: super.getLabel(resources)
    override fun toQueryParams(): List<Pair<String, Any>> {
        return if (genreId != null && hasValue()) {
            listOf("category" to genreId)
        } else {
            emptyList()
        }
    }

    override fun applyTo(record: SearchHistory): SearchHistory {
        // Nulls become 0 and an empty name, so a history genre is written even when no genre is
        // set.
        return record.copy(genre = GenreHistory(genreId ?: 0, name ?: ""))
    }

    companion object
}
