package jp.co.valvilio.lib.ui

import android.graphics.drawable.Drawable

/**
 * Defines the method to get icon for the page
 */
interface IconableAdapter {
    /**
     * Get icon
     * @param position Item position
     */
    fun getIcon(position: Int): Drawable
}
