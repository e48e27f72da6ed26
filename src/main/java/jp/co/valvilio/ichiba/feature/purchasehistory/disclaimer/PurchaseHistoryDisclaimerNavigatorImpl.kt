/*
 * Builds the disclaimer dialog for callers that see only the navigator interface, and passes the
 * dialog its parameter through the fragment's arguments Bundle.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.disclaimer

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryDisclaimerNavigatorParam

class PurchaseHistoryDisclaimerNavigatorImpl : PurchaseHistoryDisclaimerNavigator {
    override fun createDialogFragment(param: PurchaseHistoryDisclaimerNavigatorParam): DialogFragment {
        return PurchaseHistoryDisclaimerDialog().apply {
            arguments = Bundle().apply {
                // The dialog has to read the parameter back under this same key; fragment
                // arguments are kept when the fragment is recreated.
                putParcelable("EXTRA_PARAM", param)
            }
        }
    }
}
