/*
 * Navigation contract that supplies the fragment for the purchase history screen.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface PurchaseHistoryNavigator : Navigator {
    fun createFragment(): Fragment
}
