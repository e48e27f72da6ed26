/*
 * Declares the navigation contract for the display-mode filter screen: building its launch Intent
 * from search parameters, and creating its main Fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam

interface DisplayModeNavigator : Navigator {
    fun createIntent(context: Context, param: SearchNavigatorParam): Intent
    fun createMainFragment(): Fragment
}
