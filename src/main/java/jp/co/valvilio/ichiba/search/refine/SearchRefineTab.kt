package jp.co.valvilio.ichiba.search.refine

import jp.co.valvilio.ichiba.search.refine.filter.SearchRefineFilterFragment
import jp.co.valvilio.ichiba.search.refine.history.SearchRefineHistoryFragment

/**
 * The various tabs of the search refine activity.
 *
 * Each tab is associated with a [value] which identifies the tab
 * and a [fragmentClass] which is the fragment shown for the tab.
 */
sealed class SearchRefineTab(val value: String, val fragmentClass: Class<*>) {

    object Filter : SearchRefineTab(
        value = "filter",
        fragmentClass = SearchRefineFilterFragment::class.java
    )

    object History : SearchRefineTab(
        value = "history",
        fragmentClass = SearchRefineHistoryFragment::class.java
    )

    companion object {
        /**
         * Null or unrecognized values give null. This when is not checked for exhaustiveness, so a
         * new tab must be added here by hand, with a value distinct from the others.
         */
        fun fromValue(value: String?): SearchRefineTab? {
            return when (value) {
                Filter.value -> Filter
                History.value -> History
                else -> null
            }
        }
    }
}
