package jp.co.valvilio.lib.ui

import android.content.Context

/**
 * Defines the method to get title for the page
 */
interface TitleableAdapter {
    /**
     * Get page title.
     * @param context Context
     * @param position Item position
     */
    fun getTitle(context: Context, position: Int): String
}
