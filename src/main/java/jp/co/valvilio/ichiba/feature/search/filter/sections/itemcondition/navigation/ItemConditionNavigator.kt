/*
 * Defines the two ways the item-condition screen is entered: an Intent built from a parameter, or
 * a bare Fragment.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.itemcondition.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

internal interface ItemConditionNavigator : Navigator {
    fun createIntent(context: Context, param: ItemConditionNavigatorParam): Intent

    fun createMainFragment(): Fragment
}
