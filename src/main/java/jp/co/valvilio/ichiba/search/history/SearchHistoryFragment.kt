/*
 * Search history screen; a SearchRefineSubFragment with no members of its own.
 */
package jp.co.valvilio.ichiba.search.history

import jp.co.valvilio.ichiba.search.refine.SearchRefineSubFragment

class SearchHistoryFragment : SearchRefineSubFragment() {
}
