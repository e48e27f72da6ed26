/*
 * The actions the sort-type screen dispatches: a reset, a user selection and a system-set choice.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.sorttype


import unnamed.Action
import unnamed.BaseAction
import unnamed.PushMarker

sealed class SortTypeActions : BaseAction(SortTypeActions::class.java.simpleName) {
    object Reset : SortTypeActions()

    data class Selection(val payload: SortTypeOption) :
        SortTypeActions(), PushMarker.Secondary, Action

    /**
     * Equality, hash and text go by payload alone, so payload must be set before any of them is
     * used.
     */
    class System protected constructor() : SortTypeActions() {
        lateinit var payload: SortTypeOption

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is System) return false
            return payload == other.payload
        }

        override fun hashCode(): Int = payload.hashCode()

        override fun toString(): String = "System(payload=$payload)"
    }
}
