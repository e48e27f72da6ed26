package jp.co.valvilio.ichiba.framework.ui.fragment

/**
 * Includes methods within a fragment that are called when a fragment is being
 * selected or re-selected.
 *
 */
interface SelectableFragment {

    /**
     * This method will be invoked when a fragment is selected.
     *
     * @return a boolean if the event has been handled by this method or not.
     */
    fun onFragmentSelected(): Boolean

    /**
     * This method will be invoked when another fragment is selected.
     *
     * @param position the position of fragment being unselected.
     */
    fun onFragmentUnselected(position: Int): Unit = Unit
    /**
     * This method will be invoked when a fragment is reselected.
     *
     * @return a boolean if the event has been handled by this method or not.
     */
    fun onFragmentReselected(): Boolean
}
