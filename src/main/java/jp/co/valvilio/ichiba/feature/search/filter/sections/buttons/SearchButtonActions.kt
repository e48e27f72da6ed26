package jp.co.valvilio.ichiba.feature.search.filter.sections.buttons

import unnamed.BaseAction

/**
 * UpdateCount() with no argument sets a null count. Reset is a data object, so it prints its name
 * and every dispatch compares equal.
 */
sealed class SearchButtonActions : BaseAction(SearchButtonActions::class.java.simpleName) {
    /**
     * Action to update the count in the search button.
     */
    data class UpdateCount(val count: Int? = null) : SearchButtonActions()

    /**
     * Action to set loading state.
     */
    data class Loading(val isLoading: Boolean) : SearchButtonActions()

    /**
     * Action to set whether to show the count.
     */
    data class ShowCount(val showCount: Boolean) : SearchButtonActions()

    /**
     * Action called to enable/disable the search button
     */
    data class Enabled(val enabled: Boolean) : SearchButtonActions()

    /**
     * Clears and resets search button related parameters
     */
    data object Reset : SearchButtonActions()
}
