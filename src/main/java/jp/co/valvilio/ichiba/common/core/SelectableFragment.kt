package jp.co.valvilio.ichiba.common.core

/**
 * Marks a fragment which can be selected by a parent.
 */
interface SelectableFragment {

    /**
     * Returns true if this fragment can be selected.
     */
    fun isSelectable(): Boolean

    /**
     * Called to select the given position.
     */
    fun selectPosition(position: Int) {
        // Default no-op
    }

    /**
     * Returns true if this fragment currently has a selection.
     */
    fun hasSelection(): Boolean
}
