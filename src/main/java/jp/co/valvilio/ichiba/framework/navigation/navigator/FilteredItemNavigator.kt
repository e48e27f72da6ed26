/*
 * Offers the filtered item screen two ways: an Intent built from a FilteredItemNavigatorParam, or
 * a Fragment created without arguments.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface FilteredItemNavigator : Navigator {
    fun createIntent(context: Context, param: FilteredItemNavigatorParam): Intent

    fun createItemFragment(): Fragment
}
