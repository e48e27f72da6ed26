/*
 * Declares a navigation contract whose single method builds a DialogFragment, not a plain
 * Fragment, from a PurchaseHistoryParam.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.navigation.Navigator

public interface DateSelectionNavigator : Navigator {

    public fun createFragment(param: PurchaseHistoryParam): DialogFragment
}
