/*
 * Declares a contract for showing the bookmark-limit dialog, opening on an optional tab.
 */
package jp.co.valvilio.ichiba.framework.bookmark

import android.content.Context
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkTab

interface BookmarkLimitationHandler {
    fun showDialog(context: Context, defaultTab: BookmarkTab?)
}
