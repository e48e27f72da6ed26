/*
 * Navigator contract: createIntent turns a Context and an ItemListNavigatorParam into an Intent,
 * and getFragment supplies a Fragment.
 */
package jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ItemListNavigator : Navigator {

    fun createIntent(context: Context, param: ItemListNavigatorParam): Intent

    fun getFragment(): Fragment
}
