/*
 * Fills a genre suggestion row with three parts: the name with the query highlighted, the genre
 * name as a condition label, and an append button.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.framework.search.TextHighlightUtil
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SearchGenreHighlightBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindHighlight(
        binding: SearchSuggestionGenreBinding,
        data: SearchItem?
    ) {
        // Non-genre items and null leave the row's views untouched.
        if (data !is SearchItem.GenreItem) return

        binding.keyword.run {
            text = TextHighlightUtil.getHighlightText(
                context = context,
                query = data.query,
                text = data.name
            )
        }

        binding.condition.showTextElseGone(data.genre.genreName)

        // hide the append button when the name is empty or equals the query
        val showAppendButton = data.name.isNotEmpty() && !data.name.equalsIgnoreCase(data.query)
        // Example: the query "shoes" and the name "Shoes" hide the button, because the comparison
        // ignores case.
        binding.appendButton.visibility = if (showAppendButton) View.VISIBLE else View.GONE
    }
}
