/*
 * Navigator contract for the bookmark item list selection screen, offered as an Intent for a given
 * Context or as a Fragment.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BookmarkItemListSelectNavigator : Navigator {

    fun createIntent(context: Context): Intent

    fun createFragment(): Fragment
}
