/*
 * Binds a keyword suggestion row. The keyword is highlighted against the typed query, and the
 * genre label is shown only when it has text. The append button appears only for a suggestion that
 * differs from the query.
 */
package unnamed

import android.view.View
import jp.co.valvilio.ichiba.framework.search.TextHighlightUtil
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SearchHighlightBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindHighlight(binding: SearchSuggestionKeywordBinding, item: SearchItem?) {
        // Other item types return early and leave the binding as it was.
        if (item !is SearchItem.KeywordItem) return

        with(binding) {
            keyword.text = TextHighlightUtil.getHighlightText(
                keyword.context,
                item.query,
                item.name
            )
            condition.showTextElseGone(item.keyword.genreName)

            // Hidden when the name is empty or matches the query ignoring case, e.g. query "Shoes"
            // and name "shoes".
            appendButton.visibility = if (item.name.isEmpty() || item.name.equalsIgnoreCase(
                    item.query
                )
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
