/*
 * Supplies the purchase history screen to navigation by returning a new PurchaseHistoryFragment on
 * each call.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryNavigator

class PurchaseHistoryNavigatorImpl : PurchaseHistoryNavigator {
    override fun createFragment(): Fragment {
        return PurchaseHistoryFragment()
    }
}
