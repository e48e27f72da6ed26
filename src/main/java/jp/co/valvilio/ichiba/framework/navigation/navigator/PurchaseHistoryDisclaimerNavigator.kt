package jp.co.valvilio.ichiba.framework.navigation.navigator

import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * A DialogFragment appears only once the caller shows it through a FragmentManager.
 */
interface PurchaseHistoryDisclaimerNavigator : Navigator {

    /**
     * When invoked this function, it will create a [DialogFragment] for the given [PurchaseHistoryDisclaimerNavigatorParam]
     * @param param The [PurchaseHistoryDisclaimerNavigatorParam]
     * @return A [DialogFragment]
     */
    fun createDialogFragment(param: PurchaseHistoryDisclaimerNavigatorParam): DialogFragment
}
