package jp.co.valvilio.lib.ui

/**
 * Defines the method to get tag for the page
 */
interface TaggableAdapter {
    /**
     * Get tag of the position.
     * @param position Index of the page
     */
    fun getTag(position: Int): String
}
