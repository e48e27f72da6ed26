/*
 * Fills a search history row's keyword and condition labels from a history item.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class SearchHistoryBinder {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindSearchHistory(binding: DeleteBinding, data: SearchItem?, searchHistoryHelper: SearchHistoryHelper) {
        // A null item or any other item type leaves the binding untouched.
        if (data !is SearchItem.HistoryItem) return
        val context = binding.root.context
        // An empty keyword shows a localized placeholder message instead of a blank label.
        binding.keyword.text = if (data.history.keyword.isEmpty()) {
            context.getString(StringResourceIds18.error_search_no_keyword)
        } else {
            data.history.keyword
        }
        binding.condition.text = searchHistoryHelper.toCondition(data.history, context)
    }
}
