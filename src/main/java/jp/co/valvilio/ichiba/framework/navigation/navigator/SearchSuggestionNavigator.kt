/*
 * Declares how a search-suggestion screen is reached: through an Intent built from a
 * SearchSuggestionNavigatorParam, or through a Fragment created without arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SearchSuggestionNavigator : Navigator {
    fun createIntent(context: Context, param: SearchSuggestionNavigatorParam): Intent
    fun createFragment(): Fragment
}
