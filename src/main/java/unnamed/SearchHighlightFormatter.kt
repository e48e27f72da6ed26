package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory

/**
 * A search history record's conditions as one line: each active filter's display name in
 * parentheses, two spaces apart, in the display order of the labels. Empty names are left out.
 */
object SearchHighlightFormatter {
    fun format(history: SearchHistory, context: Context): String {
        val state = history.toSearchState()
        return listOfNotNull(
            state.genre,
            state.searchTags,
            state.priceRange,
            state.shop,
            state.excludeKeyword,
            state.review,
            state.itemCondition,
            state.prefecture,
            state.freeShipping,
            state.sellType,
            state.superDeal,
            state.availability,
            state.relevance,
            state.sortType
        ).map { it.getDisplayName(context) }
            .filter { it.isNotEmpty() }
            .joinToString("  ") { "($it)" }
    }
}
