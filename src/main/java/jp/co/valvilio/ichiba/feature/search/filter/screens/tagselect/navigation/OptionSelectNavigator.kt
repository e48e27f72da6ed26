/*
 * Contract for opening an option-selection screen, either as an Intent built from an
 * OptionSelectNavigatorParam or as a standalone Fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface OptionSelectNavigator : Navigator {
    fun createIntent(context: Context, param: OptionSelectNavigatorParam): Intent
    fun createMainFragment(): Fragment
}
