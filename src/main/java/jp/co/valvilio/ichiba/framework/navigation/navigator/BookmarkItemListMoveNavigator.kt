/*
 * Contract for moving to a bookmark item list: it builds an Intent from a param, reads a result
 * back, or supplies the screen as a Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BookmarkItemListMoveNavigator : Navigator {

    /**
     * Builds the Intent that opens the list for the given param.
     */
    fun createIntent(context: Context, param: BookmarkItemListMoveNavigatorParam): Intent

    /**
     * Accepts a null intent and may return null.
     */
    fun getResult(intent: Intent?): BookmarkItemListMoveNavigatorResult?

    fun createFragment(): Fragment
}
