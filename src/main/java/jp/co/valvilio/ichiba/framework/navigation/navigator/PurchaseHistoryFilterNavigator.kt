/*
 * Navigation contract for the purchase history filter screen: it builds the launch Intent and the
 * screen's fragments, and reads the result back from a returned Intent.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface PurchaseHistoryFilterNavigator : Navigator {
    fun createIntent(context: Context, param: PurchaseHistoryFilterNavigatorParam): Intent
    fun createMainFragment(): Fragment
    fun createConditionsFragment(param: Bundle?): Fragment
    fun createOrderNumberFragment(param: Bundle?): Fragment
    /**
     * Both the Intent and the result are nullable, so callers must handle either one being absent.
     */
    fun getResult(data: Intent?): PurchaseHistoryFilterNavigatorResult?
}
