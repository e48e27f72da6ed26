/*
 * Declares two ways to open the item list: an Intent built from a context and an
 * ItemListNavigatorParam, or a Fragment created without arguments.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.common.itemlist.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ItemListNavigator : Navigator {
    fun createIntent(context: Context, param: ItemListNavigatorParam): Intent

    fun createFragment(): Fragment
}
