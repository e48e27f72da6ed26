/*
 * Navigator contract for the bookmark item memo screen: start it from an Intent built with a param
 * or as a Fragment, then decode its returned Intent with getResult.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface BookmarkItemMemoNavigator : Navigator {
    fun createIntent(context: Context, param: BookmarkItemMemoNavigatorParam): Intent
    fun createFragment(): Fragment
    fun getResult(data: Intent?): BookmarkItemMemoNavigatorResult?
}
