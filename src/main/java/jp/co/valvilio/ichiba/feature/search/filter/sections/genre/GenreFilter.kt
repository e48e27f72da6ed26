/*
 * Holds the chosen genre as a parcelable filter parameter and turns it into display text, selected
 * ids, a history record, search state and a category query parameter. A genre counts as active
 * only when its id is above zero. The id 0 that the clear action sends is therefore stored but
 * yields no query parameter.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.genre

import android.content.Context
import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.SelectableFilterParam
import jp.co.valvilio.ichiba.feature.search.state.SearchState
import jp.co.valvilio.ichiba.framework.search.models.GenreHistory
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import jp.co.valvilio.ichiba.search.filter.sections.genre.GenreOption

@Parcelize
data class GenreFilter(
    val genreId: Int? = null,
    val name: String? = null
) : SelectableFilterParam, Parcelable {

    override val type: List<String>
        get() = listOf("category_filter")

    override fun getDisplayName(context: Context): String {
        return if (!name.isNullOrEmpty()) name
        else super.getDisplayName(context)
    }

    override fun getSelectedIds(targetId: String?): Set<String> {
        // A null id gives an empty set, and id 12 gives {"12"}.
        return genreId?.let { setOf(it.toString()) }.orEmpty()
    }

    // Action that clears the genre selection
    override fun buildRequest(payload: Any?): BaseAction {
        // The payload argument is ignored; id 0 with an empty name reaches the reducer, which
        // stores it, and isActive then reports false.
        return GenreActions.Selection(GenreOption(0, ""))
    }

    /**
     * A null id is recorded as 0 and a null name as an empty string, so history always gets a
     * GenreHistory.
     */
    override fun filterHistory(record: SearchHistory): SearchHistory {
        return record.copy(
            genre = GenreHistory(
                id = genreId ?: 0,
                name = name.orEmpty()
            )
        )
    }

    override fun applyToState(state: SearchState): SearchState {
        return state.copy(genre = this)
    }

    override fun isActive(): Boolean
        = genreId != null && genreId > 0

    /**
     * genreId 5 yields [("category", 5)], while a null, zero or negative id yields an empty list.
     */
    override fun getQueryParams(): List<Pair<String, Int>> {
        return if (genreId == null || !isActive()) {
            return emptyList()
        } else {
            listOf(kotlin.Pair("category", genreId))
        }
    }

    companion object
}
