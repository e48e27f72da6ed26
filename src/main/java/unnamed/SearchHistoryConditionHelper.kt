package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.search.SearchHistoryHelper
import jp.co.valvilio.ichiba.framework.search.models.SearchHistory

/**
 * Implementation of SearchHistoryHelper that formats search history
 */
class SearchHistoryConditionHelper : SearchHistoryHelper {

    /**
     * Converts search history parameters into a formatted condition string.
     */
    override fun toCondition(history: SearchHistory, context: Context): String {
        // All formatting is delegated to SearchHighlightFormatter, so the condition text matches
        // that formatter's output exactly.
        return SearchHighlightFormatter.format(history, context)
    }
}
