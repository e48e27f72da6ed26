/*
 * Holds the search filter history as a deque of entries, each an action with the filter parameters
 * before and after it. push adds at the end, and every pop method removes from the end through
 * popDownTo. The deque is changed in place, so copy() is needed for an independent history.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.backstack

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.filter.contracts.FilterableParam
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import unnamed.BaseAction
import unnamed.StackEntry
import unnamed.unwrapAction

@Parcelize
data class StateBackstack constructor(
    // The history is not written to the parcel; a restored backstack starts empty.
    @IgnoredOnParcel
    val history: ArrayDeque<StackEntry> = ArrayDeque()
) : Parcelable {
    fun push(
        action: BaseAction,
        previous: FilterableParam,
        next: FilterableParam
    ) = history.addLast(StackEntry(action, previous, next))

    // Removes entries from the end until only `index` entries remain; returns them newest first.
    fun popDownTo(index: Int): List<StackEntry> {
        // A negative index pops nothing; it comes from no match or from an empty history in
        // popLast.
        if (index < 0) {
            return emptyList()
        }

        val popped = mutableListOf<StackEntry>()

        // Example: with 5 entries, popDownTo(2) removes the entries at indexes 4, 3 and 2.
        while (history.isNotEmpty() && history.size > index) {
            popped.add(history.removeLast())
        }

        return popped
    }

    fun popLast(): List<StackEntry> = popDownTo(history.size - 1)

    fun popToFirst(action: Class<out BaseAction>): List<StackEntry> {
        val firstMatch = history.indexOfFirst {
            action.isInstance(it.action.unwrapAction())
        }

        // Pops the first match and every entry after it.
        return popDownTo(firstMatch)
    }

    fun popToLast(action: Class<out BaseAction>): List<StackEntry> {
        val lastMatch = history.indexOfLast {
            action.isInstance(it.action.unwrapAction())
        }

        return popDownTo(lastMatch)
    }

    fun copy() = copy(
        history = ArrayDeque(history)
    )
}
